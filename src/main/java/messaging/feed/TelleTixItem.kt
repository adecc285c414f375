/*
 * Models each row of the conversation feed as one sealed type, so a when over TelleTixItem can
 * cover every case. Each item supplies a key, a content-type tag and a timestamp. Entries and
 * typing indicators wrap a ConversationEntry and delegate to it, while the other kinds carry only
 * a time.
 */
package messaging.feed

import app.chat.extensions.senderWithDisplayName
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import java.util.UUID

sealed interface TelleTixItem {
    val keyId: String
    val contentType: String?
    val timestamp: Long

    abstract class EntryItem(val entry: ConversationEntry) :
        ConversationEntry by entry, TelleTixItem {
        override val contentType = entryType.name
        override val keyId = identifier
        val entryId get() = identifier
        var visible: Boolean = true

        val local = sender.isLocal
        /**
         * For example, a remote Message whose status is not Read counts as unread, while local
         * entries and non-message entries never do. The value is computed once at construction.
         */
        val unread = !local && status != ConversationEntryStatus.Read && entryType == ConversationEntryType.Message
    }

    class SubmissionReceipt(override val timestamp: Long) : TelleTixItem {
        /**
         * Each instance gets a fresh UUID, so two receipts with the same timestamp still get
         * distinct keys. A receipt that is built again gets a new key.
         */
        override val keyId = "DorveNoReceipt-${UUID.randomUUID()}"
        override val contentType = "DorveNoReceipt"
    }

    class TypingIndicator(
        conversationEntry: ConversationEntry,
        private val entries: List<ConversationEntry>
    ) : ConversationEntry by conversationEntry, TelleTixItem {
        val participants = entries.map { it.senderWithDisplayName() }
        val hasParticipants = participants.isNotEmpty()
        /** Shown while anyone is typing. */
        val isVisible = hasParticipants
        /** More than one participant is typing. */
        val isGroup = participants.size > 1
        override val contentType = entryType.name
        /**
         * Appending hasParticipants makes the key change when the indicator goes from nobody
         * typing to someone typing.
         */
        override val keyId = "${identifier}-$hasParticipants"

        // Taken once from the entry when the group is created.
        override val timestamp: Long = conversationEntry.timestamp
    }
    class DateBreak(override val timestamp: Long) : TelleTixItem {
        override val keyId = "DateBreakHeader-${UUID.randomUUID()}"
        override val contentType = "DateBreakHeader"
    }

    /** Marks where the conversation's session started. */
    class Started(val startedAt: Long) : TelleTixItem {
        override val timestamp = startedAt
        override val keyId = "Started-$startedAt"
        override val contentType = "Started"
    }

    /** Marks where the conversation's session ended. */
    class Ended(val endedAt: Long) : TelleTixItem {
        override val timestamp = endedAt
        override val keyId = "Ended-$endedAt"
        override val contentType = "Ended"
    }

    /** A typing state at the given time; the feed draws nothing for it. */
    class TypingState(override val timestamp: Long) : TelleTixItem {
        /**
         * Every instance shares this key.
         */
        override val keyId = "TypingState"
        override val contentType = "TypingState"
    }
}
