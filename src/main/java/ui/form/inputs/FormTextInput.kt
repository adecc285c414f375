/*
 * Renders one form text input as a Material 3 text field whose editable state lives locally and is
 * copied back into the input object on every recomposition. Each edit is cut to the input's
 * character limit, stored, and then reported through onInputChanged so the caller can react, for
 * example by re-validating. The label, placeholder, prefix, keyboard type and single-line mode all
 * come from the input's own properties. Below the field, a supporting row shows any validation
 * message and, near the limit, a character counter.
 */
package ui.form.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextInputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType

import app.chat.ui.ChatStrings
import smi.ui.theme.chatTheme
import smi.ui.validation.retrieveMessage

@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    textInput: Input.TextInput,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit,
) {
    // Keyed on the input's id, so a different input starts with fresh state while the same input
    // keeps its state. The cursor starts at the end of any existing value: "abc" puts it at 3, and
    // a null value gives empty text with the cursor at 0.
    var textFieldValue by remember(textInput.id) {
        mutableStateOf(
            TextFieldValue(
                text = textInput.value ?: "",
                selection = TextRange(textInput.value?.length ?: 0)
            )
        )
    }
    // This runs during composition, so the model's value always matches what was last shown,
    // including text that was truncated.
    textInput.value = textFieldValue.text

    // Anything other than Multiline, including a null type, gives a single-line field.
    val singleLine = textInput.textInputType != TextInputType.Multiline
    // A null required flag is treated as optional.
    val isRequired = textInput.required ?: false
    val finalLabel = if (isRequired) {
        // Required fields pass the title through the requiredFieldLabel resource, which adds the
        // marker.
        stringResource(ChatStrings.requiredFieldLabel, textInput.label.title)
    } else {
        textInput.label.title
    }

    // With a limit of 5, typing or pasting to "abcdefg" stores "abcde" and keeps the rest of the
    // new value from the edit. onInputChanged fires after the state update, even when truncation
    // leaves the text unchanged.
    TextField(
        modifier = modifier.fillMaxWidth(),
        value = textFieldValue,
        onValueChange = {
            textInput.maximumCharacterCount?.let { maxCharCount ->
                textFieldValue = it.copy(
                    text = it.text.substring(0, maxCharCount.toInt().coerceAtMost(it.text.length))
                )
            } ?: run {
                // Without a character limit, the edit is accepted unchanged.
                textFieldValue = it
            }
            onInputChanged()
        },
        label = {
            Text(text = finalLabel)
        },
        placeholder = {
            textInput.placeholder?.let { Text(text = it) }
        },
        prefix = {
            textInput.prefixText?.let { Text(text = it) }
        },
        supportingText = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When there is no error, an empty string keeps the row in place. The weight lets
                // the message take the free width, which pushes the counter to the end. The
                // counter shows once length divided by the limit reaches 0.80, so a limit of 10
                // shows it from 8 characters. It uses the error color whenever a validation error
                // exists.
                Text(
                    text = validationError?.retrieveMessage(LocalContext.current)
                        ?: "",
                    modifier = Modifier.weight(1f)
                )
                // The counter only appears once 80% of the character limit is used
                textInput.maximumCharacterCount?.takeIf {
                    (textFieldValue.text.length / it.toInt().toDouble()) >= 0.80
                }?.let { maxCount ->
                    Text(
                        text = stringResource(
                            ChatStrings.characterCounter,
                            textFieldValue.text.length, maxCount.toInt()
                        ),
                        color = (if (validationError != null) MaterialTheme.colorScheme.error else null)
                            ?: MaterialTheme.chatTheme().colors.counterText,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        },
        isError = validationError != null,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = when (textInput.keyboardType ?: TextKeyboardType.Default) {
                // A null keyboard type maps as Default. Types with no direct Compose equivalent
                // fall back to Text, and both NumbersAndPunctuation and DecimalPad map to Decimal.
                TextKeyboardType.Default -> KeyboardType.Text
                TextKeyboardType.AsciiCapable -> KeyboardType.Ascii
                TextKeyboardType.NumbersAndPunctuation -> KeyboardType.Decimal
                TextKeyboardType.URL -> KeyboardType.Uri
                TextKeyboardType.NumberPad -> KeyboardType.Number
                TextKeyboardType.PhonePad -> KeyboardType.Phone
                TextKeyboardType.NamePhonePad -> KeyboardType.Text
                TextKeyboardType.EmailAddress -> KeyboardType.Email
                TextKeyboardType.DecimalPad -> KeyboardType.Decimal
                TextKeyboardType.Twitter -> KeyboardType.Text
                TextKeyboardType.WebSearch -> KeyboardType.Text
            }
        ),
        singleLine = singleLine,
        colors = TextFieldDefaults.colors(
            unfocusedLabelColor = MaterialTheme.chatTheme().colors.labelText,
            focusedLabelColor = MaterialTheme.chatTheme().colors.labelText,
            unfocusedTextColor = MaterialTheme.chatTheme().colors.inputText,
            focusedTextColor = MaterialTheme.chatTheme().colors.inputText,
            errorIndicatorColor = MaterialTheme.chatTheme().colors.errorIndicator,
            unfocusedIndicatorColor = MaterialTheme.chatTheme().colors.unfocusedIndicator,
            focusedIndicatorColor = MaterialTheme.chatTheme().colors.focusedIndicator,
        ),
    )
}
