/*
 * Keeps the chosen option of a form option picker in Compose state, copies it into the input's
 * value on every composition, and lets a second tap on the chosen item clear it.
 */
package ui.form.inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import smi.ui.theme.appIcons

@Composable
fun renderOptionPicker(
    optionPickerInput: Input.OptionPickerInput,
    validationError: Input.ValidationError?,
) {
    // Keyed on the input id, so the remembered choice restarts from the input's stored value when
    // a different input is shown here.
    val selectedItem =
        remember(optionPickerInput.id) {
            mutableStateOf(optionPickerInput.value)
        }

    optionPickerInput.value = selectedItem.getSelectedOption()

    // Tapping the selected item again sets the selection to null, so tapping A twice leaves
    // nothing chosen, while tapping B after A switches the selection to B.
    formOptionPicker(
        optionItems = optionPickerInput.optionItems,
        selectedOptionItem = selectedItem.getSelectedOption(),
        validationError = validationError,
        painter = MaterialTheme.appIcons.caretDown,
        onItemSelected = { item ->
            val updatedItem = if (selectedItem.getSelectedOption() == item) null else item
            selectedItem.setSelectedOption(updatedItem)
        },
    )
}

/*
 * File-private functions
 */

private fun MutableState<OptionItem.TypedOptionItem.TitleOptionItem?>.getSelectedOption(): OptionItem.TypedOptionItem.TitleOptionItem? = value

private fun MutableState<OptionItem.TypedOptionItem.TitleOptionItem?>.setSelectedOption(newValue: OptionItem.TypedOptionItem.TitleOptionItem?) {
    value = newValue
}
