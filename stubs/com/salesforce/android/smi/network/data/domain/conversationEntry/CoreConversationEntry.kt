// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/** The SDK's entry; [transcribedTimestamp] is the service's time for it, null until the service has it. */
data class CoreConversationEntry(
    override val senderDisplayName: String,
    override val conversationId: UUID,
    override val sender: Participant,
    val clientTimestamp: Long? = null,
    val entryPayload: EntryPayload,
    override val entryType: ConversationEntryType,
    val clientId: String? = null,
    override val identifier: String = entryPayload.id,
    val transcribedTimestamp: Long? = null,
    override val timestamp: Long = clientTimestamp ?: System.currentTimeMillis(),
    override val status: ConversationEntryStatus = ConversationEntryStatus.Sending,
    override val error: NetworkError? = null,
) : ConversationEntry {
    override val payload: EntryPayload get() = entryPayload
}
