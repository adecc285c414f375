/*
 * Lays out one step of a multi-step form: the section's inputs fill the top, and a bottom row
 * holds Back, a progress bar and a Next-or-Submit button. Every navigation goes out through
 * moveSection. The forward button runs section.validate() first and navigates only when it returns
 * null; otherwise it stores the error in validationError, which is passed down to the inputs.
 */
package app.ui.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.ui.ChatStrings
import app.ui.components.FormButton
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import smi.ui.theme.DimenTokens
import app.ui.form.FormMessageSection as FormSectionInputs
import smi.ui.theme.appTheme

@Composable
internal fun FormMessageSectionContainer(
    modifier: Modifier = Modifier,
    progress: Float,
    moveSection: (FormNavigationAction) -> kotlin.Unit,
    section: InputSection.SingleInputSection,

) {
    // Keyed on section, so moving to another section resets the error to null instead of carrying
    // the previous step's error forward.
    var validationError by remember(section) {
        mutableStateOf<Input.ValidationError?>(null)
    }

    // A null submitForm counts as false, so the section shows Next.
    val isSubmitForm = section.submitForm ?: false

    // Padding comes before background in the modifier chain, so the form background is drawn only
    // inside the padded area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(DimenTokens.SpacingScale.standard)
            .background(
                color = MaterialTheme.appTheme.colors.formBackground
            ),
        verticalArrangement = Arrangement.spacedBy(DimenTokens.SpacingScale.standard),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight of 1 gives the inputs all the height the button row does not need, which
        // keeps the button row at the bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            FormSectionInputs(
                section = section,
                validationError = validationError
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(DimenTokens.SpacingScale.standard),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back skips validation, so the user can leave a section that still has invalid input.
            FormButton(
                text = stringResource(ChatStrings.formBack),
                onClick = { moveSection(FormNavigationAction.Back) },
                containerColor = MaterialTheme.appTheme.colors.backButtonBackground,
                contentColor = MaterialTheme.appTheme.colors.backButtonText
            )
            // The lambda reads progress at draw time. The weight lets the bar fill the width
            // between the two buttons; progress is expected as a fraction from 0 to 1.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.appTheme.colors.progressIndicator,
                trackColor = MaterialTheme.appTheme.colors.progressTrack
            )
            // Errors come back through onValidationError and update the remembered state above,
            // which recomposes the inputs with the new error.
            FormActionButton(
                isSubmitForm = isSubmitForm,
                section = section,
                onNavigate = moveSection,
                onValidationError = { validationError = it }
            )
        }
    }
}


/**
 * When validate() returns an error, let calls onValidationError and returns Unit rather than null,
 * so the run branch is skipped and nothing navigates. When it returns null, the error is cleared
 * first and then Submit or Next is sent. For example, a failing required field shows its error and
 * stays put; fixing it and pressing again clears the error and moves on.
 */
@Composable
private fun FormActionButton(
    isSubmitForm: Boolean,
    section: InputSection,
    onNavigate: (FormNavigationAction) -> Unit,
    onValidationError: (Input.ValidationError?) -> Unit,
) {
    // isSubmitForm alone picks the colors, the label and the navigation action, so all three
    // always switch together.
    FormButton(
        onClick = {
            section.validate()?.let { validationError ->
                onValidationError(validationError)
            } ?: run {
                onValidationError(null)
                onNavigate(
                    if (isSubmitForm) FormNavigationAction.Submit
                    else FormNavigationAction.Next
                )
            }
        },
        containerColor = if (isSubmitForm) MaterialTheme.appTheme.colors.submitButtonBackground
        else MaterialTheme.appTheme.colors.nextButtonBackground,
        contentColor = if (isSubmitForm) MaterialTheme.appTheme.colors.submitButtonText
        else MaterialTheme.appTheme.colors.nextButtonText,
        isPrimary = true,
        text = stringResource(
            if (isSubmitForm) ChatStrings.formSubmit else ChatStrings.formNext
        )
    )
}
