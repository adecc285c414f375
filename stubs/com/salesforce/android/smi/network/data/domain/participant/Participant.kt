// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.participant

interface Participant {
    val subject: String
    val isLocal: Boolean
    val displayName: String
    val role: String?
    val app: String?
    val context: String?
    val clientMenu: ParticipantClientMenu?
}
