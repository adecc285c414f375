package ui.inapp

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import ui.common.TelleTixItem

/**
 * Sealed, so a when over these states must handle the sent, received and pending cases.
 */
internal sealed class ConversationEntryState(entry: ConversationEntry) : TelleTixItem.EntryContent(entry) {

    class SentState(entry: ConversationEntry) : ConversationEntryState(entry)

    class ReceivedState(entry: ConversationEntry) : ConversationEntryState(entry)

    class PendingState(entry: ConversationEntry) : ConversationEntryState(entry)
}
