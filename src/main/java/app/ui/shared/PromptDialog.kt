/*
 * Shows a modal Compose dialog that asks the user for one line of text. PromptDialog unpacks a
 * LeapPromptUiState into PromptDialogCore. PromptDialogCore keeps the edited text in remembered
 * state and reports each edit through onValueChange. The keyboard Done action and the confirm
 * button both call one local submit function, which trims the text, validates it, and then either
 * shows the error as a toast or calls onConfirm. The text field and both buttons carry test tags
 * that are exposed as resource ids.
 */
package app.ui.shared

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import au.com.dorrafen.R
import app.contracts.LeapString

/**
 * The same uiState.onDismiss is used for the dialog's own dismiss request (back press or outside
 * tap) and for the cancel button. Both ways of closing therefore behave identically. Only the
 * dialog properties can be changed here; shape and colours keep the core's defaults.
 */
@Composable
fun PromptDialog(
    uiState: LeapPromptUiState,
    properties: DialogProperties = DialogProperties(),
) {
    PromptDialogCore(
        title = uiState.title,
        message = uiState.message,
        defaultInputText = uiState.defaultInputText,
        onDismissRequest = uiState.onDismiss,
        confirmText = uiState.confirmText,
        cancelText = uiState.cancelText,
        onConfirm = uiState.onConfirm,
        onDismiss = uiState.onDismiss,
        onValueChange = uiState.onValueChange,
        onValidate = uiState.onValidate,
        properties = properties,
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PromptDialogCore(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    title: LeapString? = null,
    message: LeapString? = null,
    defaultInputText: LeapString = LeapString.LocalString(""),
    confirmText: LeapString = LeapString.ResourceString(R.string.ok),
    cancelText: LeapString = LeapString.ResourceString(R.string.cancel),
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
    onValueChange: (String) -> Unit = {},
    onValidate: (String) -> LeapString? = { null },
    shape: Shape = MaterialTheme.shapes.medium,
    containerColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(containerColor),
    properties: DialogProperties = DialogProperties(),
) {
    // This is resolved on every composition, but only its first value seeds the remembered state
    // below. A later change to defaultInputText does not reset text the user has already typed.
    val initialText = defaultInputText.resolveComposable()
    var text by remember { mutableStateOf(initialText) }
    // submitText runs from click and keyboard callbacks, not during composition. It therefore
    // resolves the error string through this captured context with resolve rather than with
    // resolveComposable.
    val context = LocalContext.current

    // The trimmed input is validated first; a validation error is shown as a toast instead of confirming.
    fun submitText(input: String) {
        // For example, "  abc " becomes "abc", and that trimmed value is what both onValidate and
        // onConfirm receive. Input made only of spaces reaches them as "".
        val trimmed = input.trim()
        val errorString = onValidate(trimmed)
        // A non-null message blocks confirmation. The dialog stays open, and the typed text is
        // left untouched, including its untrimmed spaces.
        if (errorString != null) {
            Toast.makeText(
                /* context = */ context,
                /* text = */ errorString.resolve(context),
                /* duration = */ Toast.LENGTH_LONG,
            ).show()
        } else {
            onConfirm(trimmed)
        }
    }

    // onDismissRequest only reports the request. Whether the dialog actually disappears depends on
    // the caller no longer composing it.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = containerColor,
            contentColor = contentColor
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    // exposes the test tags below as resource ids
                    .semantics { testTagsAsResourceId = true },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Without a title, the message section becomes the first item in the column.
                if (title != null) {
                    Text(
                        text = title.resolveComposable(),
                        style = MaterialTheme.typography.h3,
                    )
                }

                // weight(1f, fill = false) lets this section shrink and scroll when a long message
                // would otherwise push the buttons off screen. With a short message it takes only
                // the space it needs.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .weight(1f, fill = false)
                        .padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (message != null) {
                        Text(
                            text = message.resolveComposable(),
                            style = MaterialTheme.typography.body2,
                        )
                    }

                    // The local state is updated before the caller is notified. onValueChange
                    // receives the raw, untrimmed text on every keystroke, and no validation
                    // happens at that point.
                    OutlinedTextField(
                        value = text,
                        onValueChange = {
                            text = it
                            onValueChange(it)
                        },
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .testTag("prompt_dialog_text_box"),
                        enabled = true,
                        readOnly = false,
                        label = {},
                        placeholder = null,
                        leadingIcon = null,
                        trailingIcon = null,
                        isError = false,
                        visualTransformation = VisualTransformation.Companion.None,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(
                            onDone = { submitText(text) },
                        ),
                        singleLine = true,
                    )
                }

                // Arrangement.End packs both buttons to the right, with cancel placed before
                // confirm.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // This calls onDismiss rather than onDismissRequest. The two are separate
                    // parameters here, even though PromptDialog passes the same function for both.
                    TextButton(
                        onClick = onDismiss,
                        modifier = Modifier.testTag("prompt_dialog_cancel"),
                    ) {
                        Text(
                            text = cancelText.resolveComposable(),
                            style = MaterialTheme.typography.body1,
                        )
                    }

                    // This reads the current state value at click time. It goes through the same
                    // trim-and-validate path as the keyboard Done action.
                    TextButton(
                        onClick = { submitText(text) },
                        modifier = Modifier.testTag("prompt_dialog_ok"),
                    ) {
                        Text(
                            text = confirmText.resolveComposable(),
                            style = MaterialTheme.typography.body1,
                        )
                    }
                }
            }
        }
    }
}
