// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.dto.request

import java.util.UUID

data class CreateConversationRequest(
    val conversationId: UUID,
    val esDeveloperName: String,
    val routingAttributes: Map<String, Any>? = null,
)
