/*
 * Sends one form input to its renderer according to its subtype. Only text inputs receive
 * onInputChanged, and subtypes not listed here render nothing.
 */
package ui.form.inputs

import androidx.compose.runtime.Composable

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * Renders single input form component.
 */
@Composable
internal fun formSingleInput(
    input: Input,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit,
) {
    // Date picker, option picker and select inputs get only the input and its validation error, so
    // onInputChanged is not passed to them.
    when (input) {
        is Input.DatePickerInput -> renderDatePickerInput(input, validationError)
        is Input.OptionPickerInput -> renderOptionPicker(input, validationError)
        is Input.SelectInput -> formSelectInput(input, validationError)
        is Input.TextInput -> TextInputField(
            textInput = input,
            onInputChanged = onInputChanged,
            validationError = validationError,
        )
        else -> {} // do nothing for other input.
    }
}
