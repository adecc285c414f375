// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

/** The content of a message; [formatType] names its kind. */
sealed interface MessageFormat {
    val formatType: FormatType

    /** The kinds of content; each format's enum implements it through the top-level [com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormatType]. */
    sealed interface FormatType
}
