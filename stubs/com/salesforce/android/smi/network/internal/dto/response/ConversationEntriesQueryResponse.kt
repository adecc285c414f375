// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry

/** The entries the service answered a query with, newest first. */
data class ConversationEntriesQueryResponse(val conversationEntries: List<CoreConversationEntry>)
