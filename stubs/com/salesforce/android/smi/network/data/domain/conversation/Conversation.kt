// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/** A conversation with the service, as this device knows it. */
interface Conversation {
    val identifier: UUID
    val participants: List<Participant>
    val activeParticipants: List<Participant>
    val dorveNoFields: List<PreChatField>?
    val termsAndConditions: TermsAndConditions?
    val lastActivityTimestamp: Long
}
