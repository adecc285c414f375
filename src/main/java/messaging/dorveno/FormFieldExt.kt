/*
 * Extension functions that turn pre-chat form fields, view modes and validation error types into
 * display strings, and turn field types into keyboard types. The functions marked @Composable read
 * string resources through stringResource, so they can only run inside composition. isTrue and
 * toKeyboardType are plain functions.
 */
package messaging.dorveno

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import app.chat.ui.ChatStrings
import ui.dorveno.DorveNoViewMode

@Composable
fun FormField.mapToLabel(): String {
    return when (this) {
        is PreChatField -> {
            // Required fields pass their display label as the format argument of the
            // required-field resource. Optional fields show the label exactly as given.
            if (required) stringResource(ChatStrings.requiredFieldLabel, this.labels.display)
            else this.labels.display
        }
        is TermsAndConditions -> stringResource(ChatStrings.termsAndConditionsLabel)
        else -> ""
    }
}

fun FormField.isTrue(): Boolean {
    // This is an exact, case-sensitive match, so "TRUE", " true" or any other input gives false.
    return userInput == "true"
}

fun PreChatField.toKeyboardType(): KeyboardType {
    val values = KeyboardType
    // Types other than Text, Email, Number and Phone fall back to KeyboardType.Ascii.
    return when (this.type) {
        PreChatFieldType.Text -> values.Text
        PreChatFieldType.Email -> values.Email
        PreChatFieldType.Number -> values.Number
        PreChatFieldType.Phone -> values.Phone
        else -> values.Ascii
    }
}

@Composable
fun DorveNoViewMode.mapEntryPointToString(): String {
    return when (this) {
        // The when has no else branch, so the compiler demands a branch here for each new view
        // mode. Both start modes show the same text.
        DorveNoViewMode.ConversationStart, DorveNoViewMode.SessionStart -> stringResource(
            id = ChatStrings.conversationStartText
        )
        DorveNoViewMode.SubmissionReceipt -> stringResource(id = ChatStrings.submissionReceiptText)
    }
}

@Composable
fun PreChatErrorType.mapErrorToString(): String? {
    // Only the five listed error types map to text. Any other type gives null, which callers must
    // treat as having no message.
    return when(this) {
        PreChatErrorType.RequiredField -> stringResource(id = ChatStrings.requiredFieldError)
        PreChatErrorType.EmailFormat -> stringResource(id = ChatStrings.emailFormatError)
        PreChatErrorType.NumberFormat -> stringResource(id = ChatStrings.numberFormatError)
        PreChatErrorType.PhoneFormat -> stringResource(id = ChatStrings.phoneFormatError)
        PreChatErrorType.RequiresTermsAccepted -> stringResource(id = ChatStrings.termsNotAcceptedError)
        else -> null

    }
}
