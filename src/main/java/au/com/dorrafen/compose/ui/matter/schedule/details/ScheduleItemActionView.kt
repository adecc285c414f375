/*
 * Shows the state of a schedule action from a LoadingUiState: a loading dialog while loading,
 * otherwise an error alert when a dialog is requested and the error message has a title or body.
 * The alert ignores back presses and outside taps, so it closes only through OK, which calls
 * onDialogClose with true; hiding it depends on the caller changing uiState.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import app.activity.LoadingUiState
import app.ui.shared.showLoadingDialog

@Composable
fun ScheduleActionLoadingView(uiState: LoadingUiState, onDialogClose: (Boolean) -> Unit) {
    if (uiState.isLoading) {
        // Loading comes first: while isLoading is true, no error dialog is shown even if
        // showDialog is set.
        showLoadingDialog(false) {}
    } else if (uiState.showDialog) {
        uiState.errorMessage?.let { dialogData ->
            if (dialogData.body != null || dialogData.title != null) {
                AlertDialog(
                    onDismissRequest = { },
                    // Both slots are always passed; each draws its text only when present
                    title = { uiState.errorMessage?.title?.let { Text(it.resolveComposable()) } },
                    text = { uiState.errorMessage?.body?.let { Text(it.resolveComposable()) } },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                onDialogClose(true)
                            },
                            content = { Text(stringResource(android.R.string.ok)) }
                        )
                    },
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false
                    )
                )
            }
        }
    }
}
