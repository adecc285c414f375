// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

/** Whether a wait estimate was asked for, and the wait the routing reported, in seconds. */
data class EstimatedWaitTime(val isEWTRequested: Boolean? = null, val estimatedWaitTimeInSeconds: Int? = null)
