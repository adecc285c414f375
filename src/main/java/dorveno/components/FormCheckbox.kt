/*
 * Renders a pre-chat checkbox with its label and an optional validation error, and copies the
 * checked state into the form field's userInput. The checked flag starts from the field's default,
 * while the shown error starts from formField.errorType and is refreshed by validate on each
 * toggle when showValidation is true. Every composition rewrites userInput to "true" when checked
 * and to an empty string when unchecked.
 */
package dorveno.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dorveno.ui.DorveNoValidationError
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import smi.ui.prechat.fields.defaultCheckBox
import smi.ui.prechat.fields.formErrorMessage
import smi.ui.prechat.fields.getLabel
import smi.ui.theme.appTheme

/**
 * Pre-chat form checkbox field.
 *
 * @param formField Field configuration including label and validation.
 * @param modifier Checkbox modifier.
 * @param showValidation Whether validation should be displayed.
 * @param readOnly Whether the checkbox is disabled.
 * @param syncInput Whether user input should sync to [formField].
 */
@Composable
fun FormCheckbox(
    formField: FormField,
    modifier: Modifier = Modifier,
    showValidation: Boolean = false,
    readOnly: Boolean = false,
    syncInput: Boolean = true,
) {
    val branding = MaterialTheme.appTheme.branding
    val colors =
        CheckboxDefaults.colors(
            checkedColor = branding.dorvenoTextActive,
            uncheckedColor = branding.dorvenoBackground,
            disabledCheckedColor = branding.dorvenoDisabled,
        )

    // State
    var checkedState by remember { mutableStateOf(formField.defaultCheckBox()) }
    // Keyed on showValidation, so switching that flag drops any locally cached error and reloads
    // the field's stored errorType.
    var validationState by remember(showValidation) { mutableStateOf(formField.errorType) }
    formField.userInput = if (checkedState.toString() == "true") checkedState.toString() else ""

    val label = formField.getLabel()
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checkedState,
            onCheckedChange = { newState ->
                if (syncInput) {
                    // With syncInput false, a tap leaves both the box and userInput unchanged, yet
                    // the validation below still runs.
                    checkedState = newState
                    // Unchecking stores "false" here, but the next composition replaces it with an
                    // empty string through the assignment above.
                    formField.userInput = newState.toString()
                }

                if (showValidation) {
                    // Revalidate when receiving a new change
                    formField.errorType = formField.validate()
                    validationState = formField.errorType
                }
            },
            modifier = modifier,
            enabled = !readOnly,
            colors = colors,
        )
        Text(
            text = label,
            color = MaterialTheme.appTheme.branding.dorvenoText,
        )
    }

    // A null message renders nothing; otherwise the error component is composed and showValidation
    // decides whether it is visible.
    val errorMessage = validationState.formErrorMessage()
    if (errorMessage != null) {
        DorveNoValidationError(
            visible = showValidation,
            text = errorMessage,
        )
    }
}
