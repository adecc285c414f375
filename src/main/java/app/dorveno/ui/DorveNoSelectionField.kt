/*
 * Shows a pre-chat choice-list field as a dropdown and keeps the field's userInput in step with
 * the selection. The options are the field's choice values plus a placeholder prompt, sorted by
 * order. The starting pick is the value matching userInput when disabled, otherwise the last
 * default value, and it is written to userInput until the user selects an item. Each selection
 * updates the index, value and input and, when errors are shown, the validation result.
 */
package app.dorveno.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListValue
import dorveno.components.FormDropdownMenu
import app.chat.ui.ChatStrings
import dorveno.util.dorveNoFieldHint

@Composable
public fun DorveNoSelectionField(
    modifier: Modifier = Modifier,
    disabled: Boolean,
    dorveNoField: ChoiceListField,
    showErrors: Boolean = false,
    imeOptions: ImeOptions,
) {
    // Error state of the field, recreated whenever showErrors changes.
    var errorType by remember(showErrors) { mutableStateOf(dorveNoField.errorType) }
    val placeholder =
        ChoiceListValue(-1, "", "", true, stringResource(ChatStrings.selectionPlaceholder))

    // Keeps track whether the selection has been changed by the user
    var isChoiceListValueChanged by rememberSaveable { mutableStateOf(false) }

    // Remembered without keys, so the list is built once and later changes to the field's choice
    // list are not picked up; a null choice list leaves only the placeholder.
    var sortedDropdownItems by remember {
        mutableStateOf(
            dorveNoField.choiceList?.choiceListValues.orEmpty()
                .plus(placeholder)
                .sortedWith(Comparator<ChoiceListValue> { o1, o2 ->
                    compareValues(o1.order, o2.order)
                }),
        )
    }

    // Selected value
    var selectedValue by remember {
        mutableStateOf(
            if (disabled) {
                sortedDropdownItems.find { it.choiceListValueName == dorveNoField.userInput }
            } else {
                // If several values are flagged as default, the last in sorted order wins; with
                // none, the selection is null and userInput keeps its current value.
                sortedDropdownItems.findLast { it.isDefaultValue }
            },
        )
    }

    // Apply the initial selection to the field until the user changes it
    if (!isChoiceListValueChanged) {
        // This runs on every recomposition until the user picks an item; the flag is saveable, so
        // a restored screen does not replace the user's choice with the initial one.
        selectedValue?.choiceListValueName?.also { dorveNoField.userInput = it }
    }

    // Selected index
    var selectedIndex by remember {
        // Evaluated after the write above, so it points at the initial selection; it is -1 when no
        // item matches userInput.
        mutableIntStateOf(sortedDropdownItems.indexOfFirst { it.choiceListValueName == dorveNoField.userInput })
    }

    FormDropdownMenu(
        modifier = modifier.fillMaxWidth(),
        enabled = dorveNoField.isEditable && !disabled,
        label = dorveNoFieldHint(dorveNoField),
        items = sortedDropdownItems,
        errorType = errorType,
        showError = showErrors,
        initialSelectedIndex = selectedIndex,
        imeOptions = imeOptions,
        onItemSelected = { index, value ->
            selectedIndex = index
            selectedValue = value

            dorveNoField.userInput = selectedValue?.choiceListValueName ?: ""
            isChoiceListValueChanged = true

            if (showErrors) {
                // Validation runs only while errors are shown; copying the result into the
                // errorType state makes the dropdown recompose with it, and that state is reset
                // from the field whenever showErrors changes.
                dorveNoField.errorType = dorveNoField.validate()
                errorType = dorveNoField.errorType
            }
        },
    )
}
