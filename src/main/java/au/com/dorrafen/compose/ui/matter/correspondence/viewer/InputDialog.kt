/*
 * InputDialogState bundles an optional title and message with two callbacks, and InputDialog
 * renders them as an alert with one masked single-line field. The typed text lives only inside the
 * dialog and reaches the caller through onConfirm when OK is pressed. The cancel button and any
 * dismiss request both call onDismiss, and closing the dialog is left to the caller.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.window.DialogProperties
import app.contracts.LeapString

/**
 * What an input dialog asks for and where its answer goes: OK hands over the text typed, cancel
 * and dismissal call onDismiss.
 */
data class InputDialogState(
    val title: LeapString?,
    val message: LeapString?,
    val onConfirm: (String) -> Unit,
    val onDismiss: () -> Unit,
)

/**
 * A dialog with one hidden-text field, as for a document password.
 */
@Composable
fun InputDialog(state: InputDialogState, properties: DialogProperties) {
    /**
     * The text starts empty each time the dialog enters composition. The PDF viewer removes the
     * dialog after confirm or dismiss, so each new prompt starts blank.
     */
    var text by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = state.onDismiss,
        title = state.title?.let { { Text(it.resolveComposable()) } },
        text = {
            Column {
                // With a null message, only the field is shown.
                state.message?.let { Text(it.resolveComposable()) }
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                )
            }
        },
        confirmButton = {
            TextButton(onClick = { state.onConfirm(text) }) {
                // OK passes the text exactly as typed, including an empty string, which the PDF
                // viewer treats as a password to try.
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = state.onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        properties = properties,
    )
}
