// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.dto.request

/**
 * Asks for at most [limit] entries. With [direction] "FromEnd" or none: newest first, older than
 * [olderThanTimestamp] when given; with "FromStart": oldest first, newer than it.
 */
data class QueryConversationEntriesRequest(val limit: Int, val olderThanTimestamp: Long? = null, val direction: String? = null)
