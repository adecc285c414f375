/*
 * Holds one chat entry's core fields: its id, message and format types, optional text, the id of
 * the message it replies to, and an optional reason.
 */
package app.chat.model

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType

class ConversationMessage(
    val entryId: String,
    var messageType: Message.ConversationEntryMessageType,
    var formatType: FormatType,
    val text: String?,
    val inReplyToMessageId: String?,
    val messageReason: MessageReason?,
)
