/*
 * Keeps the search control's composable pieces as object fields: a themed search icon, empty
 * trailing content, and a preview that hosts SearchControl with local text state.
 */
package app.ui.shared

import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.Icons
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.ThemeColors

object SearchControlSingletons {
    // region SearchControl
    val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            tint = ThemeColors.searchIconColor()
        )
    }

    // Empty trailing content
    val emptyTrailingContent: @Composable () -> Unit = {
    }

    /**
     * remember keeps the TextFieldValue state across recompositions, starting empty. SearchControl
     * receives the MutableState itself rather than a plain value.
     */
    val searchControlPreview: @Composable () -> Unit = {
        val searchState = remember { mutableStateOf(TextFieldValue("")) }
        SearchControl(
            textState = searchState,
            onQuit = { },
            content = emptyTrailingContent
        )
    }
    // endregion
}
