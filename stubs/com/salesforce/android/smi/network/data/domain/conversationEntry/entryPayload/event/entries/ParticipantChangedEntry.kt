// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant

/** One participant joining or leaving. */
data class ParticipantChangedEntry(
    val operation: ParticipantChangedOperation,
    val participant: CoreParticipant,
    val displayName: String,
)
