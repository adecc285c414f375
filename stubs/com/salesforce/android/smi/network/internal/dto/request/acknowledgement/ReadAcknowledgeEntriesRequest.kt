// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

data class ReadAcknowledgeEntriesRequest(val entryIds: List<String>, val timestamp: Long)
