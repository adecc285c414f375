/*
 * Renders one pre-chat field as an outlined text input whose text is cut to the field's
 * `maxLength` and written back into the `PreChatField` object on every edit. When
 * `validateOnChange` is set, the field's own `validate()` runs on each edit, and the result is
 * stored on the field and in local state that drives the error border, the counter colour and the
 * message. Under the input, a character counter appears near the limit, and an error message is
 * passed to `DorveNoValidationError`, which only draws it when visible.
 */
package app.dorveno.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

import smi.ui.prechat.fields.formErrorMessage

import au.com.dorrafen.R

import smi.ui.theme.chatTheme

/**
 * Text input for one pre-chat field. `enabled = true` makes the field read-only and hides the
 * supporting text. Edits are written straight back into `dorveNoField`.
 */
@Composable
public fun DorveNoTextField(
    modifier: Modifier = Modifier,
    dorveNoField: PreChatField,
    enabled: Boolean = false,
    validateOnChange: Boolean = false,
    keyboardActions: KeyboardActions,
    imeOptions: ImeOptions,
) {
    // Read once here and used only by the `colors` block below.
    val themeColors = MaterialTheme.chatTheme.colors
    // The cursor starts after the existing input. Without a key this state is not rebuilt from
    // `dorveNoField.userInput` on recomposition.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(dorveNoField.userInput, TextRange(dorveNoField.userInput.length))) }
    // Keyed on `validateOnChange`, so toggling it re-reads the stored `dorveNoField.errorType`.
    var errorState by remember(validateOnChange) { mutableStateOf(dorveNoField.errorType) }
    val label = dorveNoField.label

    Column {
        // When `enabled` is true the field is both disabled and read-only. Otherwise
        // `dorveNoField.isEditable` alone decides whether it can be edited.
        OutlinedTextField(
            value = textFieldValue,
            modifier = modifier.fillMaxWidth(),
            isError = errorState != PreChatErrorType.None,
            enabled = if (enabled) false else dorveNoField.isEditable,
            readOnly = enabled,
            onValueChange = { input ->
                val updatedValue = input.copy(
                    text = input.text.substring(
                        0,
                        dorveNoField.maxLength.coerceAtMost(input.text.length),
                    )
                )
                dorveNoField.userInput = updatedValue.text
                textFieldValue = updatedValue
                if (validateOnChange) {
                    // The result is kept on the field object so later readers, and the keyed
                    // `errorState` above, see it. The next line copies it into the remembered
                    // state the UI draws from.
                    dorveNoField.errorType = dorveNoField.validate()
                    errorState = dorveNoField.errorType
                }
            },
            supportingText = {
                if (!enabled) {
                    // Holds the optional counter and the optional error message, in that order.
                    Column(modifier = Modifier.fillMaxWidth().background(Color.Transparent)) {
                        // The character counter appears once 80% of the limit is used
                        dorveNoField.maxLength.takeIf {
                            // With a `maxLength` of 50, 40 characters gives 0.8 and shows the
                            // counter, while 39 gives 0.78 and hides it. With a `maxLength` of 0
                            // the text is always cut to empty, so 0/0 is NaN, the comparison is
                            // false and no counter shows.
                            textFieldValue.text.length.toDouble() / it >= 0.8
                        }?.let { maxLength ->
                            Text(
                                text = stringResource(R.string.pre_chat_character_count, textFieldValue.text.length, maxLength),
                                modifier = Modifier.background(Color.Transparent).testTag("PRE_CHAT_CHAR_COUNT"),
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.labelSmall,
                                color = when (errorState) {
                                    // The counter turns to the error colour whenever any error is
                                    // held, not only when the length is at fault.
                                    PreChatErrorType.None -> MaterialTheme.colorScheme.onSurfaceVariant
                                    else -> MaterialTheme.colorScheme.error
                                },
                            )
                        }
                        // A null result means there is no message for this error state, so nothing
                        // is added under the counter.
                        val errorMessage = errorState.formErrorMessage()
                        if (errorMessage != null) {
                            // `DorveNoValidationError` draws nothing unless `validateOnChange` is
                            // true.
                            DorveNoValidationError(visible = validateOnChange, text = errorMessage)
                        }
                    }
                }
            },
            label = {
                Text(
                    text = label,
                )
            },
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedLabelColor = themeColors.textColor,
                focusedLabelColor = themeColors.accentColor,
                unfocusedTextColor = themeColors.textColor,
                focusedTextColor = themeColors.textColor,
                errorBorderColor = themeColors.errorColor,
                errorPlaceholderColor = themeColors.errorColor,
                focusedBorderColor = themeColors.accentColor,
                disabledBorderColor = themeColors.disabledColor,
                disabledLabelColor = themeColors.textColor,
                disabledTextColor = themeColors.textColor,
                unfocusedContainerColor = themeColors.backgroundColor,
                focusedContainerColor = themeColors.backgroundColor,
                errorContainerColor = themeColors.backgroundColor,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = imeOptions.keyboardType,
                imeAction = imeOptions.imeAction,
            ),
            keyboardActions = keyboardActions,
        )
    }
}

/**
 * Error message line. It emits a `Text` only when `visible` is true. The colour and size defaults
 * are read from the themes at the call site.
 */
@Composable
public fun DorveNoValidationError(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    text: String,
    color: Color = MaterialTheme.chatTheme.colors.errorColor,
    fontSize: TextUnit = MaterialTheme.typography.labelSmall.fontSize,
) {
    if (visible) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
        )
    }
}
