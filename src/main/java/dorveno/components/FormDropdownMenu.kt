/*
 * Renders a read-only outlined text field that opens a menu of choice-list labels and reports the
 * picked entry to the caller. The field shows the label at a locally held selected index. The
 * menu's open state and that selection live in composable state, not in the caller. Clicking an
 * item updates the index, calls onItemSelected with the index and item, then closes the menu.
 * Error styling follows errorType, while showError decides whether the message under the field is
 * visible.
 */
package dorveno.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListValue
import smi.ui.prechat.fields.formErrorMessage
import app.dorveno.ui.DorveNoValidationError
import smi.ui.theme.brandingColors

/**
 * A reusable Compose dropdown menu.
 *
 * @param modifier Modifier to be applied to the component
 * @param enabled Whether the dropdown is enabled
 * @param label The label displayed for the dropdown
 * @param items The list of items to display in the dropdown
 * @param errorType The error type to display (PreChatErrorType.None for no error)
 * @param showError Whether to show the error message
 * @param initialSelectedIndex The index of the initially selected item
 * @param imeOptions New options to pass to the keyboardOptions prop of OutlinedTextField
 * @param onItemSelected Callback when an item is selected
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormDropdownMenu(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String,
    items: List<ChoiceListValue>,
    errorType: PreChatErrorType = PreChatErrorType.None,
    showError: Boolean,
    initialSelectedIndex: Int,
    imeOptions: ImeOptions,
    onItemSelected: (index: Int, option: ChoiceListValue) -> Unit,
) {
    // Held with plain remember, so the menu starts closed again after a configuration change. It
    // is toggled by the anchor and cleared on dismiss or on selection.
    var expanded by remember { mutableStateOf(false) }
    // rememberSaveable keeps the choice across recreation. initialSelectedIndex is read only when
    // this state is first created, so later changes to that argument do not move the selection.
    var selectedIndex by rememberSaveable { mutableIntStateOf(initialSelectedIndex) }
    // Branding palette whose text, container, accent, border and error colours feed the text field
    // colours below, with one text colour used for focused, unfocused and disabled states.
    val colors = MaterialTheme.brandingColors.dorveNo

    Column(modifier = modifier.fillMaxWidth()) {
        // The box height follows the intrinsic minimum of its content. The test tag lets UI tests
        // locate the whole dropdown.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier =
                Modifier
                    .height(IntrinsicSize.Min)
                    .testTag("FORM_DROP_DOWN_MENU"),
        ) {
            Column {
                // The displayed value comes from items.getOrNull, so an index outside the list
                // shows an empty field instead of throwing; examples are -1, or 5 after items
                // shrank to three. onValueChange does nothing because readOnly blocks typing, and
                // the value changes only through selectedIndex.
                OutlinedTextField(
                    value = items.getOrNull(selectedIndex)?.label ?: "",
                    onValueChange = {},
                    modifier =
                        Modifier
                            .menuAnchor(MenuAnchorType.PrimaryNotEditable, true)
                            .fillMaxWidth(),
                    enabled = enabled,
                    readOnly = true,
                    label = { Text(label) },
                    trailingIcon = {
                        if (enabled) {
                            // The arrow icon mirrors the expanded flag and is left out entirely
                            // while the field is disabled.
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                        }
                    },
                    supportingText = {
                        val errorMessage = errorType.formErrorMessage()
                        if (errorMessage != null) {
                            // Drawn only when formErrorMessage yields text for errorType. isError
                            // below depends on errorType alone, so the error border can appear
                            // while showError keeps this message hidden.
                            DorveNoValidationError(
                                visible = showError,
                                text = errorMessage,
                            )
                        }
                    },
                    isError = errorType != PreChatErrorType.None,
                    keyboardOptions =
                        KeyboardOptions(
                            keyboardType = imeOptions.keyboardType,
                            imeAction = imeOptions.imeAction,
                        ),
                    colors =
                        OutlinedTextFieldDefaults.colors(
                            focusedTextColor = colors.text,
                            unfocusedTextColor = colors.text,
                            disabledTextColor = colors.text,
                            focusedContainerColor = colors.container,
                            unfocusedContainerColor = colors.container,
                            errorContainerColor = colors.container,
                            focusedBorderColor = colors.accent,
                            disabledBorderColor = colors.disabledBorder,
                            errorBorderColor = colors.error,
                            focusedLabelColor = colors.accent,
                            unfocusedLabelColor = colors.text,
                            disabledLabelColor = colors.text,
                            errorPlaceholderColor = colors.error,
                        ),
                )

                // The menu can only be shown while the field is enabled
                ExposedDropdownMenu(
                    expanded = enabled && expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // indexOf returns the first equal entry. With equal items at positions 1 and
                    // 3, picking either one stores and reports index 1. The local index is set
                    // here on every click whether or not the caller reacts to the callback.
                    items.forEach { item ->
                        DropdownMenuItem(
                            text = { Text(text = item.label) },
                            onClick = {
                                selectedIndex = items.indexOf(item)
                                onItemSelected(items.indexOf(item), item)
                                expanded = false
                            },
                        )
                    }
                }
            }
        }
    }
}
