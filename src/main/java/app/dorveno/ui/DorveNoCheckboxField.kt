package app.dorveno.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import dorveno.components.FormCheckbox

/**
 * Composable function to display a Pre-chat checkbox.
 *
 * @param modifier Modifier to decorate or add behavior to the root column.
 * @param dorveNoField Pre-chat field object.
 * @param disabled Disables the input if needed.
 * @param showErrors Whether to display errors.
 */
@Composable
public fun DorveNoCheckboxField(
    modifier: Modifier = Modifier,
    dorveNoField: PreChatField,
    disabled: Boolean = false,
    showErrors: Boolean = false,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // A non-editable field is always disabled and its confirm button turned off, whatever the
        // caller passes as disabled.
        FormCheckbox(
            formField = dorveNoField,
            showValidation = showErrors,
            readOnly = disabled || !dorveNoField.isEditable,
            syncInput = dorveNoField.isEditable,
        )
    }
}
