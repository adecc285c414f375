// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

/** The content of a message; [formatType] names its kind. */
sealed interface MessageFormat {
    val formatType: FormatType
}
