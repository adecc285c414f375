// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/** One entry of a conversation: a message, a routing result, a typing indicator ... */
interface ConversationEntry {
    val senderDisplayName: String
    val conversationId: UUID
    val sender: Participant
    val payload: EntryPayload
    val entryType: ConversationEntryType
    val identifier: String
    val timestamp: Long
    val status: ConversationEntryStatus
    val error: NetworkError?
}

/** The message an entry carries, if it is a message entry. */
fun ConversationEntry.getMessage(): Message? = (payload as? EntryPayload.MessagePayload)?.abstractMessage
