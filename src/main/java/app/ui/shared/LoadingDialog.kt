/*
 * Shows a modal dialog around a shared loading spinner; the one cancelable flag controls both
 * back-press and outside-tap dismissal.
 */
package app.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun showLoadingDialog(cancelable: Boolean, onDismissRequest: () -> Unit) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable
        ),
        content = LoadingDialogSingletons.loadingIndicatorContent
    )
}
