/*
 * Lays out a pre-chat form from a list of visible fields, choosing one of two layouts. When the
 * first TermsAndConditions entry is the only field, a plain Column holds the header and the terms.
 * Otherwise a LazyColumn shows the header, one row per field, and the terms as a footer. Each row
 * is routed by runtime type and PreChatFieldType to a selection, text or checkbox composable. In
 * every branch, SubmissionReceipt mode disables input, while isEnabled only switches on error
 * display or validation.
 */
package ui.dorveno

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import app.dorveno.ui.DorveNoCheckboxField
import app.dorveno.ui.DorveNoSelectionField
import app.dorveno.ui.DorveNoTextField
import app.dorveno.ui.TermsAndConditionsField
import ui.dorveno.PreChatHeader
import ui.dorveno.keyboardType
import smi.ui.theme.DimenTokens

@Composable
fun DorveNoFormContainer(
    modifier: Modifier = Modifier,
    visibleFields: List<FormField>,
    isEnabled: Boolean,
    viewMode: DorveNoViewMode,
    openUrl: (String) -> Unit
) {
    // Only the first TermsAndConditions entry fills the terms slot; with none, this is null and no
    // footer is added.
    val termsAndConditionsField = visibleFields.filterIsInstance<TermsAndConditions>().firstOrNull()
    // True only for a list of exactly one entry that is that terms field; an empty list or any
    // other single field goes to the lazy layout.
    val isTermsOnly = visibleFields.size == 1 && termsAndConditionsField != null

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(DimenTokens.SpacingScale.dp16)
    ) {
        if (isTermsOnly) {
            // Only terms and conditions: a static column instead of a lazy list
            StaticColumnLayout(viewMode, termsAndConditionsField, isEnabled, openUrl)
        } else {
            // Regular fields, with the terms and conditions (if any) as a footer
            LazyColumnLayout(viewMode, termsAndConditionsField, isEnabled, openUrl, visibleFields)
        }
    }
}

/**
 * Called only in the terms-only case, so the terms parameter is non-null here; the weighted Spacer
 * takes any remaining column height between header and terms.
 */
@Composable
private fun StaticColumnLayout(
    viewMode: DorveNoViewMode,
    termsAndConditionsField: TermsAndConditions,
    isEnabled: Boolean,
    openUrl: (String) -> Unit
) {
    Column {
        PreChatHeader(viewMode)
        Spacer(
            modifier = Modifier
                .testTag("TERMS_ONLY_SPACER")
                .weight(1f)
        )
        // The isEnabled flag is passed as showError, so errors appear only while the form is
        // enabled.
        TermsAndConditionsField(
            Modifier,
            termsAndConditionsField,
            enabled = viewMode != DorveNoViewMode.SubmissionReceipt,
            showError = isEnabled,
            openUrl = openUrl
        )
    }
}

@Composable
private fun LazyColumnLayout(
    viewMode: DorveNoViewMode,
    termsAndConditionsField: TermsAndConditions?,
    isEnabled: Boolean,
    openUrl: (String) -> Unit,
    visibleFields: List<FormField>
) {
    // Read once here so every row's keyboard callbacks share the same focus manager.
    val focusManager = LocalFocusManager.current

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DimenTokens.SpacingScale.dp4)
    ) {
        item {
            PreChatHeader(viewMode)
        }

        itemsIndexed(visibleFields) { index, formField ->
            val imeAction = if (index == visibleFields.lastIndex) ImeAction.Done else ImeAction.Next

            // Done clears focus and ends editing; Next moves focus to the following focusable
            // element.
            DorveNoFieldItem(
                viewMode = viewMode,
                isEnabled = isEnabled,
                field = formField,
                imeAction = imeAction,
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                    onNext = { focusManager.moveFocus(FocusDirection.Next) }
                )
            )
        }

        // Terms and Conditions as a footer, when present
        termsAndConditionsField?.let { conditions ->
            item {
                TermsAndConditionsField(
                    termsAndConditions = conditions,
                    enabled = viewMode != DorveNoViewMode.SubmissionReceipt,
                    showError = isEnabled,
                    openUrl = openUrl
                )
            }
        }
    }
}

@Composable
private fun DorveNoFieldItem(
    viewMode: DorveNoViewMode,
    isEnabled: Boolean,
    field: FormField,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions
) {
    // ChoiceListField is tested first, so a matching field always takes the selection composable
    // and never reaches the PreChatField branch.
    if (field is ChoiceListField) {
        DorveNoSelectionField(
            disabled = viewMode == DorveNoViewMode.SubmissionReceipt,
            dorveNoField = field,
            showErrors = isEnabled,
            imeOptions = ImeOptions.Default.copy(
                keyboardType = keyboardType(field),
                imeAction = imeAction
            )
        )
    } else if (field is PreChatField) {
        // A PreChatField of type ChoiceList that is not a ChoiceListField is shown as a text
        // field; unlisted types, and objects of neither class, render nothing.
        when (field.type) {
            PreChatFieldType.Email,
            PreChatFieldType.Text,
            PreChatFieldType.Number,
            PreChatFieldType.Phone,
            PreChatFieldType.ChoiceList -> {
                // singleLine tells the keyboard not to offer a newline key.
                DorveNoTextField(
                    dorveNoField = field,
                    enabled = viewMode != DorveNoViewMode.SubmissionReceipt,
                    validateOnChange = isEnabled,
                    keyboardActions = keyboardActions,
                    imeOptions = ImeOptions.Default.copy(
                        singleLine = true,
                        keyboardType = keyboardType(field),
                        imeAction = imeAction
                    )
                )
            }

            // Checkboxes get no IME options or keyboard actions, so the Next or Done value
            // computed for their row goes unused.
            PreChatFieldType.Checkbox -> {
                DorveNoCheckboxField(
                    dorveNoField = field,
                    disabled = viewMode == DorveNoViewMode.SubmissionReceipt,
                    showErrors = isEnabled
                )
            }

            else -> Unit
        }
    }
}
