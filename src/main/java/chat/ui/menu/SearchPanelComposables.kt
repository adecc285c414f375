package chat.ui.menu

import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.ChatStrings
import smi.ui.theme.AppTheme
import smi.ui.theme.DimenTokens
import app.chat.extensions.tintColorWith
import p1.i0_2
import app.metric.h0_2
import app.metric.h3_2
import app.metric.i1_2
import app.metric.j_2
import app.metric.n1_2
import y.c_2

/**
 * Holder object for the composable lambdas used by the search panel and its previews.
 */
object SearchPanelComposables {

    /** Text showing the search label. */
    val searchIconComposable: @Composable () -> Unit = {
        h3_2.b(
            text = stringResource(ChatStrings.searchLabel)
        )
    }

    /** Sized icon tinted against the current content color. */
    val surfaceComposable: @Composable () -> Unit = {
        i1_2.a(
            imageVector = AppTheme.from(n1_2.a).panelIcon(),
            contentDescription = null,
            modifier = r_2.u(Modifier, DimenTokens.ZeroDp),
            tint = h0_2.a().current.tintColorWith(AppTheme.from(n1_2.a).panelIconTint())
        )
    }

    /** Icon with a content description, tinted against the current content color. */
    val leadingIconComposable: @Composable () -> Unit = {
        i1_2.a(
            imageVector = AppTheme.from(n1_2.a).actionIcon(),
            contentDescription = stringResource(ChatStrings.searchClose),
            tint = h0_2.a().current.tintColorWith(AppTheme.from(n1_2.a).actionIcon())
        )
    }

    /** List item showing the empty search label. */
    val listItemComposable: @Composable c_2.() -> Unit = {
        h3_2.b(
            text = stringResource(ChatStrings.searchEmptyLabel),
            modifier = o_2.h(Modifier, j_2.a.q()),
            style = n1_2.a.c().n()
        )
    }

    /** Full-width test text on a colored background. */
    val textFieldPlaceholderComposable: @Composable () -> Unit = {
        h3_2.b(
            text = "test",
            modifier = r_2.h(b_2.d(Modifier, i0_2.b.b()))
        )
    }

    /** Search panel with an empty query. */
    val emptyFieldComposable: @Composable () -> Unit = {
        searchPanel(
            telleTixItems = emptyList(),
            query = "",
            filteredTelleTixItems = emptyList(),
            onQueryChange = {},
            onSelect = {},
            onAction = {},
            textFieldComposable = textFieldPlaceholderComposable
        )
    }

    /** Test text. */
    val textComposable: @Composable () -> Unit = {
        h3_2.b(text = "test")
    }

    /** Test text. */
    val textAltComposable: @Composable () -> Unit = {
        h3_2.b(text = "test")
    }

    /** Test text. */
    val testTextComposable: @Composable () -> Unit = {
        h3_2.b(text = "test")
    }

    /** Search panel with a test query and the user placeholder shown. */
    val searchFieldPreviewComposable: @Composable () -> Unit = {
        searchPanel(
            telleTixItems = emptyList(),
            query = "test query",
            filteredTelleTixItems = emptyList(),
            onQueryChange = {},
            onSelect = {},
            onAction = {},
            showUserPlaceholder = true,
            textFieldComposable = testTextComposable
        )
    }
}
