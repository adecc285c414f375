// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.dto.request

import java.util.UUID

/** Asks for at most [limit] conversations, active before [olderThanTimestamp] when given. */
data class QueryConversationsRequest(val limit: Int, val conversationId: UUID? = null, val olderThanTimestamp: Long? = null)
