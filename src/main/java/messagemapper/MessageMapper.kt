/*
 * Turns a messaging SDK message entry into the app's ConversationMessage row. The message's
 * subtype picks its ConversationEntryMessageType. Its content format supplies the displayed text
 * when that format carries one. The reply target and reason are copied across as they stand.
 */
package messagemapper

import app.chat.model.ConversationMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

object MessageMapper {

    /**
     * The message row of a message entry: its kind, its format, the text its format shows (null for
     * formats without one), what it replies to and why it was sent.
     */
    fun toMessageEntity(entryId: String, payload: EntryPayload.MessagePayload): ConversationMessage {
        val message = payload.abstractMessage
        // This when has no else branch, so a new Message subtype stops compilation here until it
        // is given a type.
        val messageType = when (message) {
            is Message.StaticContentMessage -> Message.ConversationEntryMessageType.StaticContentMessage
            is Message.ChoicesMessage -> Message.ConversationEntryMessageType.ChoicesMessage
            is Message.ChoicesResponseMessage -> Message.ConversationEntryMessageType.ChoicesResponseMessage
            is Message.FormMessage -> Message.ConversationEntryMessageType.FormMessage
            is Message.FormResponseMessage -> Message.ConversationEntryMessageType.FormResponseMessage
        }
        // Only these five formats yield text; any other format falls to else, so the row keeps its
        // formatType but its text is null.
        val text = when (val content = message.content) {
            is StaticContentFormat.TextFormat -> content.text
            is StaticContentFormat.AttachmentsFormat -> content.text
            is StaticContentFormat.RichLinkFormat -> content.text
            is ChoicesFormat.QuickRepliesFormat -> content.text
            is ChoicesFormat.DisplayableOptionsFormat -> content.text
            else -> null
        }
        // Arguments follow the constructor's order: entry id, type, format type, text, reply
        // target, reason.
        return ConversationMessage(
            entryId,
            messageType,
            message.content.formatType,
            text,
            message.inReplyToMessageId,
            message.messageReason,
        )
    }
}
