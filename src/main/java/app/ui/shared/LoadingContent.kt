/*
 * Renders a screen body from a LoadingUiState: the caller's content, or an empty-state view when
 * the state reports emptiness. The body can be wrapped in pull-to-refresh, whose spinner follows
 * the loading flag. Once loading ends, an error with a title or body is shown in a dialog that
 * reports closing through the state's callback. EmptyView and NullContentView are scrollable text
 * placeholders.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.activity.LoadingUiState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun EmptyView(message: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null message falls back to fixed placeholder text.
        Text(text = message ?: "No Data")
    }
}

@Composable
fun LoadingContent(
    modifier: Modifier = Modifier,
    isSwipeRefreshDisabled: Boolean = false,
    uiState: LoadingUiState,
    onRefresh: () -> Unit,
    loadedContent: (@Composable BoxScope.() -> Unit) = { EmptyView(uiState.emptyViewMessage) },
    content: @Composable BoxScope.() -> Unit
) {
    // The dialog is allowed only after loading stops and the error has a title or a body; a null
    // errorMessage gives false.
    val hasErrorMessage = !uiState.isLoading && (uiState.errorMessage?.let {
        (it.body != null) || it.title != null
    } ?: false)

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // With refresh disabled, no swipe gesture wraps the content, so onRefresh is never called
        // from this branch.
        if (isSwipeRefreshDisabled) {
            // An unknown emptiness state shows the regular content
            when (uiState.isEmpty) {
                true -> loadedContent()
                false -> content()
                null -> content()
            }
        } else {
            // The indicator state is rebuilt from isLoading, so it spins while loading and stops
            // when the state reports done.
            SwipeRefresh(
                state = rememberSwipeRefreshState(uiState.isLoading),
                onRefresh = onRefresh
            ) {
                when (uiState.isEmpty) {
                    true -> loadedContent()
                    false -> content()
                    null -> content()
                }
            }
        }
    }

    // Outside dismissal and the Ok button report the close the same way, both passing false to
    // onDialogClose.
    if (uiState.showDialog && hasErrorMessage) {
        AlertDialog(
            onDismissRequest = {
                uiState.onDialogClose(false)
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        uiState.onDialogClose(false)
                    }
                ) {
                    Text(text = "Ok")
                }
            },
            title = uiState.errorMessage?.title?.let {
                {
                    // The title slot is null when there is no title, so AlertDialog leaves it out
                    // instead of showing empty text.
                    Text(it.resolveComposable())
                }
            },
            text = {
                uiState.errorMessage?.body?.let {
                    Text(it.resolveComposable())
                }
            }
        )
    }
}

@Composable
fun NullContentView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "++ Loading ++")
    }
}
