package smi.ui.prechat.fields

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.ui.ChatStrings
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/** Whether a checkbox field starts checked: its stored input is "true". */
fun FormField.defaultCheckBox(): Boolean = userInput.toBoolean()

/** The field's label, or the terms and conditions label for the terms. */
@Composable
fun FormField.getLabel(): String = when (this) {
    is PreChatField -> label
    is TermsAndConditions -> label ?: stringResource(ChatStrings.termsAndConditionsLabel)
    else -> ""
}

/** The message shown under a field for this error; null when there is none. */
@Composable
fun PreChatErrorType.formErrorMessage(): String? = when (this) {
    PreChatErrorType.None -> null
    PreChatErrorType.RequiredField -> stringResource(ChatStrings.requiredFieldError)
    PreChatErrorType.MaxLength -> stringResource(ChatStrings.FORM_ERROR)
    PreChatErrorType.EmailFormat -> stringResource(ChatStrings.emailFormatError)
    PreChatErrorType.NumberFormat -> stringResource(ChatStrings.numberFormatError)
    PreChatErrorType.PhoneFormat -> stringResource(ChatStrings.phoneFormatError)
    PreChatErrorType.RequiresTermsAccepted -> stringResource(ChatStrings.termsNotAcceptedError)
}
