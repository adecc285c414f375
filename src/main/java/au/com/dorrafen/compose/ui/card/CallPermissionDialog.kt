/*
 * Two composables show the call permission alerts. Each wraps its title, message and the caller's
 * confirm and dismiss callbacks in a LeapAlertUiState and hands it to StateAlertDialog with
 * default DialogProperties. Both share one title, and only the denied dialog sets a confirm label,
 * the settings string.
 */
package au.com.dorrafen.compose.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.contracts.LeapString
import app.ui.shared.LeapAlertUiState
import shared.StateAlertDialog
import au.com.dorrafen.R

@Composable
fun CallPermissionNotGrantedDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val alertUiState = LeapAlertUiState(
        title = LeapString.ResourceString(R.string.permission_request_title),
        message = LeapString.ResourceString(R.string.permission_call_request_denied),
        confirmText = LeapString.ResourceString(R.string.settings),
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
    StateAlertDialog(
        alertUiState,
        properties = DialogProperties()
    )
}

@Composable
fun CallPermissionRationalDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // confirmText is left unset here, unlike the denied dialog above.
    val alertUiState = LeapAlertUiState(
        title = LeapString.ResourceString(R.string.permission_request_title),
        message = LeapString.ResourceString(R.string.permission_call_request_message),
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
    StateAlertDialog(
        alertUiState,
        properties = DialogProperties()
    )
}
