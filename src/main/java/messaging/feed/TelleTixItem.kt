package messaging.feed

import app.chat.extensions.senderWithDisplayName
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import java.util.UUID

/**
 * Each item exposes a key, content type and timestamp so entries and synthetic rows can share one
 * feed.
 */
sealed interface TelleTixItem {
    val keyId: String
    val contentType: String?
    val timestamp: Long

    class ConversationEntryItem(conversationEntry: ConversationEntry) :
        ConversationEntry by conversationEntry, TelleTixItem {
        override val contentType = entryType.name
        override val keyId = identifier
        var visible: Boolean = true

        val local = sender.isLocal
        /**
         * Entries from a local sender are never unread, and only Message entries can be unread.
         */
        val unread = !local && status != ConversationEntryStatus.Read && entryType == ConversationEntryType.Message
    }

    class DorveNoReceiptItem(override val timestamp: Long) : TelleTixItem {
        /**
         * The random UUID gives every instance a fresh key, even for equal timestamps, but
         * recreating the item changes its key.
         */
        override val keyId = "DorveNoReceipt-${UUID.randomUUID()}"
        override val contentType = "DorveNoReceipt"
    }

    class GroupedConversationEntry(
        conversationEntry: ConversationEntry,
        private val entries: List<ConversationEntry>
    ) : ConversationEntry by conversationEntry, TelleTixItem {
        val participants = entries.map { it.senderWithDisplayName() }
        val hasParticipants = participants.isNotEmpty()
        override val contentType = entryType.name
        /**
         * Adding hasParticipants changes the key when participants appear, e.g. "abc-false"
         * becomes "abc-true".
         */
        override val keyId = "${identifier}-$hasParticipants"

        // Taken once from the entry when the group is created.
        override val timestamp: Long = conversationEntry.timestamp
    }
    class DateBreakItem(override val timestamp: Long) : TelleTixItem {
        /**
         * The random UUID makes each break unique but gives a new key on every recreation.
         */
        override val keyId = "DateBreakHeader-${UUID.randomUUID()}"
        override val contentType = "DateBreakHeader"
    }
}
