package chat.ui.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.chat.ui.ChatStrings
import smi.ui.theme.AppTheme
import smi.ui.theme.DimenTokens
import app.chat.extensions.tintColorWith

/**
 * Holder object for the composable lambdas used by the search panel and its previews.
 */
object SearchPanelComposables {

    /** Text showing the search label. */
    val searchIconComposable: @Composable () -> Unit = {
        Text(
            text = stringResource(ChatStrings.searchLabel)
        )
    }

    /** Sized icon tinted against the current content color. */
    val surfaceComposable: @Composable () -> Unit = {
        Icon(
            imageVector = AppTheme.from(MaterialTheme).panelIcon(),
            contentDescription = null,
            modifier = Modifier.size(DimenTokens.zeroDp),
            tint = LocalContentColor.current.tintColorWith(AppTheme.from(MaterialTheme).panelIconTint())
        )
    }

    /** Icon with a content description, tinted against the current content color. */
    val leadingIconComposable: @Composable () -> Unit = {
        Icon(
            imageVector = AppTheme.from(MaterialTheme).actionIcon(),
            contentDescription = stringResource(ChatStrings.searchClose),
            tint = LocalContentColor.current.tintColorWith(AppTheme.from(MaterialTheme).actionIcon())
        )
    }

    /** List item showing the empty search label. */
    val listItemComposable: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(ChatStrings.searchEmptyLabel),
            modifier = Modifier.padding(ButtonDefaults.ContentPadding),
            style = MaterialTheme.typography.titleMedium
        )
    }

    /** Full-width test text on a colored background. */
    val textFieldPlaceholderComposable: @Composable () -> Unit = {
        Text(
            text = "test",
            modifier = Modifier.background(Color.Blue).fillMaxWidth()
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
        Text(text = "test")
    }

    /** Test text. */
    val textAltComposable: @Composable () -> Unit = {
        Text(text = "test")
    }

    /** Test text. */
    val testTextComposable: @Composable () -> Unit = {
        Text(text = "test")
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
