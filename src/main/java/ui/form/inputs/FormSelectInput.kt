/*
 * Connects a SelectInput to formOptionPickerContent. The chosen items are kept in remembered
 * Compose state and toggled on each click, allowing single or multiple selection according to the
 * input's flag.
 */
package ui.form.inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.SelectInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.ValidationError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem

import smi.ui.theme.chatIcons

@Composable
internal fun formSelectInput(
    selectInput: SelectInput,
    validationError: ValidationError?,
) {
    // key remember by some id, this is to make sure we can reuse the state when re-compose.
    val selectedItems = remember(selectInput.id) { mutableStateOf(selectInput.value) }
    // Writes the state's list back to the input on each composition, so selectInput.value holds
    // the latest choice and the click handler below starts from it.
    selectInput.value = selectedItems.getSelectedItems()
    val painter = when (selectInput.multipleSelection) {
        true -> MaterialTheme.chatIcons.selectionIcon
        false -> MaterialTheme.chatIcons.selectionIcon
    }
    formOptionPickerContent(
        selectInput.optionItems,
        selectedItems.getSelectedItems(),
        validationError,
        painter,
    ) { selectItem ->
        val list = selectInput.value.toMutableList()
        val index = list.indexOfFirst { it.optionId == selectItem.optionId }
        // An item that is absent gets added, and it replaces the whole list when multipleSelection
        // is false. An item that is present gets removed. With [A] selected, tapping B gives [A,
        // B] or [B], and tapping A gives [], so a single-select input can end up with nothing
        // chosen.
        if (index == -1) {
            if (selectInput.multipleSelection) {
                list.add(selectItem)
            } else {
                list.clear()
                list.add(selectItem)
            }
        } else {
            list.removeAt(index)
        }
        selectedItems.setSelectedItems(list)
    }
}

private fun MutableState<List<TypedOptionItem.TitleOptionItem>>.getSelectedItems() = value

private fun MutableState<List<TypedOptionItem.TitleOptionItem>>.setSelectedItems(list: List<TypedOptionItem.TitleOptionItem>) {
    value = list
}
