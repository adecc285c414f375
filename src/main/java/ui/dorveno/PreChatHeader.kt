package ui.dorveno

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.chat.ui.ChatStrings
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import smi.ui.theme.DimenTokens
import smi.ui.theme.appTheme

/** The line above the pre-chat fields: the receipt text for a submitted form, else the start text. */
@Composable
fun PreChatHeader(viewMode: DorveNoViewMode) {
    val text = when (viewMode) {
        DorveNoViewMode.SubmissionReceipt -> ChatStrings.submissionReceiptText
        else -> ChatStrings.conversationStartText
    }
    Text(
        text = stringResource(text),
        modifier = Modifier.fillMaxWidth().padding(vertical = DimenTokens.SpacingScale.dp8),
        color = MaterialTheme.appTheme.colors.textSecondary,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The soft keyboard that suits the field's type. */
fun keyboardType(field: PreChatField): KeyboardType = when (field.type) {
    PreChatFieldType.Email -> KeyboardType.Email
    PreChatFieldType.Number -> KeyboardType.Number
    PreChatFieldType.Phone -> KeyboardType.Phone
    else -> KeyboardType.Text
}
