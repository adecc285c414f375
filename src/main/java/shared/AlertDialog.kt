/*
 * Shows Material alert dialogs built from a LeapAlertUiState, a PromptAlertState, or plain strings
 * and callbacks. StateAlertDialog and PromptAlertDialog resolve their state into strings and pass
 * them to AlertDialog. AlertDialog draws the title, message and buttons with theme typography and
 * colors, and gives the buttons test tags. SimpleAlertDialog builds a plainer dialog directly,
 * with only a confirm button and unstyled title and message text.
 */
package shared

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.material.AlertDialog as MaterialAlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.DialogProperties
import app.contracts.LeapString
import app.theme.ThemeColors
import app.ui.shared.LeapAlertUiState
import app.ui.shared.PromptAlertState

/**
 * Both the outside-tap dismiss request and the cancel button call uiState.onDismiss, so they
 * behave the same. A null field in uiState leaves its slot out of the dialog.
 */
@Composable
fun StateAlertDialog(uiState: LeapAlertUiState, properties: DialogProperties) {
    AlertDialog(
        onDismissRequest = { uiState.onDismiss() },
        properties = properties,
        title = uiState.title?.resolveComposable(),
        message = uiState.message?.resolveComposable(),
        confirmText = uiState.confirmText?.resolveComposable(),
        onConfirm = { uiState.onConfirm() },
        cancelText = uiState.cancelText?.resolveComposable(),
        onDismiss = { uiState.onDismiss() },
    )
}

@Composable
fun PromptAlertDialog(state: PromptAlertState, properties: DialogProperties = DialogProperties()) {
    // Nothing is composed while displayPrompt is false, so the caller shows and hides the dialog
    // by changing that flag.
    if (!state.displayPrompt) return
    // For each text, a literal string takes priority over its resource id. For example, a null
    // title with a set titleId shows the resolved resource. If both are null, the slot is left
    // out; the confirm text instead falls back to "OK" inside AlertDialog.
    AlertDialog(
        onDismissRequest = state.onDismiss,
        properties = properties,
        title = state.title ?: state.titleId?.let { LeapString.ResourceString(it).resolveComposable() },
        message = state.message ?: state.messageId?.let { LeapString.ResourceString(it).resolveComposable() },
        confirmText = state.positiveButtonText ?: state.positiveButtonTextId?.let { LeapString.ResourceString(it).resolveComposable() },
        onConfirm = state.positiveButtonAction,
        cancelText = state.negativeButtonText ?: state.negativeButtonTextId?.let { LeapString.ResourceString(it).resolveComposable() },
        onDismiss = state.negativeButtonAction
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    title: String? = null,
    message: String? = null,
    confirmText: String? = null,
    onConfirm: () -> Unit = {},
    cancelText: String? = null,
    onDismiss: () -> Unit = {},
) {
    // Each `?.let { { ... } }` turns a non-null string into a composable slot, or into null so
    // Material omits that slot. The confirm button is always composed.
    MaterialAlertDialog(
        onDismissRequest = onDismissRequest,
        title = title?.let {
            {
                Text(
                    text = it,
                    style = MaterialTheme.typography.h5,
                    color = ThemeColors.titleColor()
                )
            }
        },
        text = message?.let {
            {
                Text(
                    text = it,
                    style = MaterialTheme.typography.body2,
                    color = ThemeColors.messageColor()
                )
            }
        },
        modifier = Modifier.semantics {
            // sets a boolean semantics property on the dialog
            testTagsAsResourceId = true
        },
        dismissButton = cancelText?.let {
            {
                // The cancel button exists only when cancelText is non-null. Its
                // "alert_dialog_cancel" tag becomes visible as a resource id through the semantics
                // flag set above.
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.testTag("alert_dialog_cancel")
                ) {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.button,
                        color = ThemeColors.buttonColor()
                    )
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                modifier = Modifier.testTag("alert_dialog_ok")
            ) {
                // A null confirmText shows "OK", so a dialog always has a labelled confirm button.
                Text(
                    text = confirmText ?: "OK",
                    style = MaterialTheme.typography.button,
                    color = ThemeColors.buttonColor()
                )
            }
        },
        properties = properties
    )
}

/**
 * Unlike AlertDialog, the title and message use default Text styling. There is never a dismiss
 * button, so dismissing happens only through onDismissRequest.
 */
@Composable
fun SimpleAlertDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    title: String? = null,
    message: String? = null,
    confirmText: String = "OK",
    onConfirmButtonClick: () -> Unit,
) {
    MaterialAlertDialog(
        onDismissRequest = onDismissRequest,
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
        confirmButton = {
            TextButton(onClick = onConfirmButtonClick) {
                Text(confirmText, style = MaterialTheme.typography.button, color = ThemeColors.buttonColor())
            }
        },
        dismissButton = null,
        properties = properties,
    )
}
