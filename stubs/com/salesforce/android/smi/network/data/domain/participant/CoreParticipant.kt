// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.participant

data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean,
    override val app: String? = null,
    override val role: String? = null,
    override val context: String? = null,
    override val displayName: String = "",
    val participantClientMenu: ParticipantClientMenu? = null,
) : Participant {
    override val clientMenu: ParticipantClientMenu?
        get() = participantClientMenu
}
