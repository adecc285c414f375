// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

/** The wait the routing reported, in seconds, and when it was estimated. */
data class EstimatedWaitTime(val estimatedWaitTimeInSeconds: Int = 0, val cacheTimeStamp: Long = 0)
