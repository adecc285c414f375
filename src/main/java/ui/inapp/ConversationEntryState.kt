package ui.inapp

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import messaging.feed.TelleTixItem

/**
 * Sealed, so a when over these states must handle the sent, received and pending cases.
 */
sealed class ConversationEntryState(entry: ConversationEntry) : TelleTixItem.EntryItem(entry) {

    /** The local user's own entry, drawn on the sending side. */
    val isSending: Boolean
        get() = sender.isLocal

    /** Set on the entry that closes a run of entries from one sender. */
    var isGrouped: Boolean = false

    class SentState(entry: ConversationEntry) : ConversationEntryState(entry)

    class ReceivedState(entry: ConversationEntry) : ConversationEntryState(entry) {
        /** The user's own message that the service refused can be sent again. */
        fun isRetryable() = sender.isLocal && status == ConversationEntryStatus.Error

        /** A message from another participant opens out to its details. */
        fun isExpandable() = !sender.isLocal && payload is EntryPayload.MessagePayload
    }

    class PendingState(entry: ConversationEntry) : ConversationEntryState(entry)
}
