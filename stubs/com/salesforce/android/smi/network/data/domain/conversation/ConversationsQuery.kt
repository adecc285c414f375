// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversation

/** The service's answer to a conversation list query. */
data class ConversationsQuery(val conversations: List<InternalCoreConversation>)
