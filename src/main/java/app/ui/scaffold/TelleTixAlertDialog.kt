/*
 * Draws a Material3 alert dialog with a title, a body and confirm and dismiss text buttons, all in
 * theme colours. The resource-id overload looks up its strings and passes them to the string
 * overload, which builds the dialog.
 */
package app.ui.scaffold

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import app.chat.ui.ChatStrings
import smi.ui.theme.AppTheme

/**
 * Each string resource id is looked up during composition. The default button labels come from
 * ChatStrings dismiss and confirm.
 */
@Composable
fun TelleTixAlertDialog(
    titleRes: Int,
    textRes: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    dismissRes: Int = ChatStrings.dismiss,
    confirmRes: Int = ChatStrings.confirm,
    properties: androidx.compose.ui.window.DialogProperties = DialogProperties(),
) = TelleTixAlertDialog(
    title = stringResource(titleRes),
    text = stringResource(textRes),
    onDismiss = onDismiss,
    onConfirm = onConfirm,
    dismissText = stringResource(dismissRes),
    confirmText = stringResource(confirmRes),
    properties = properties,
)

/**
 * onDismiss handles both the dismiss button and the dialog's own dismiss request. The dialog's
 * properties decide whether back presses or outside taps send that request.
 */
@Composable
fun TelleTixAlertDialog(
    title: String,
    text: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    dismissText: String = stringResource(ChatStrings.dismiss),
    confirmText: String = stringResource(ChatStrings.confirm),
    properties: androidx.compose.ui.window.DialogProperties = DialogProperties(),
) {
    // The title slot finds the dialog window through the hosting view's parent and sets its dim to
    // 0.2. If that parent is not a DialogWindowProvider, the window is null and the default dim
    // stays.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = AppTheme.colors.primary,
                ),
            ) {
                // The confirm label uses the primary theme colour, the same as the dismiss label.
                Text(confirmText)
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = AppTheme.colors.primary,
                ),
            ) {
                // The dismiss button calls the same onDismiss callback as the dismiss request.
                Text(dismissText)
            }
        },
        title = {
            // Lighten the dim behind the dialog window
            val view = LocalView.current
            var w = (view.parent as? DialogWindowProvider)?.window
            w?.setDimAmount(0.2f)
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                style = MaterialTheme.typography.headlineSmall,
            )
        },
        text = {
            Text(
                text = text,
                color = AppTheme.colors.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        },
        containerColor = AppTheme.colors.surface,
        properties = properties,
    )
}
