package chat.ui.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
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
        val searchIcon = rememberVectorPainter(Icons.Filled.Search)
        Icon(
            painter = searchIcon,
            contentDescription = null,
            modifier = Modifier.size(DimenTokens.zeroDp),
            tint = LocalContentColor.current.tintColorWith(searchIcon)
        )
    }

    /** Icon with a content description, tinted against the current content color. */
    val leadingIconComposable: @Composable () -> Unit = {
        Icon(
            painter = AppTheme.icons.close,
            contentDescription = stringResource(ChatStrings.searchClose),
            tint = LocalContentColor.current.tintColorWith(AppTheme.icons.close)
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
        SearchPanel(
            searchTerms = emptyList(),
            searchFieldContents = "",
            searchResults = emptyList(),
            onNewSearchQuery = {},
            onRemoveRecentSearchTerm = {},
            onSearchResultSelected = {},
            menuOptionsUi = textFieldPlaceholderComposable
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

    /** Search panel with a test query. */
    val searchFieldPreviewComposable: @Composable () -> Unit = {
        SearchPanel(
            searchTerms = emptyList(),
            searchFieldContents = "test query",
            searchResults = emptyList(),
            onNewSearchQuery = {},
            onRemoveRecentSearchTerm = {},
            onSearchResultSelected = {},
            menuOptionsUi = testTextComposable
        )
    }
}
