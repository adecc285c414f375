// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

/** A conversation as the service sends it. */
data class InternalCoreConversation(
    val conversationId: UUID,
    val participants: List<CoreParticipant> = emptyList(),
    val lastActivityTimestamp: Long = 0,
) {
    fun toConversation(): Conversation =
        CoreConversation(conversationId, participants, lastActivityTimestamp = lastActivityTimestamp)
}
