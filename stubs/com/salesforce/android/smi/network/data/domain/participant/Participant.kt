// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.participant

/** Someone taking part in a conversation; [isLocal] marks this device's user. */
interface Participant {
    val subject: String
    val isLocal: Boolean
    val displayName: String
    val role: String?
    val app: String?
}
