// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

/** Implemented by each format's enum of kinds. */
sealed interface FormatType : MessageFormat.FormatType {
    /** Looks a kind up by its stored name. */
    interface EnumValueTypeHelper<T> {
        fun enumValueOfOrNull(name: String): T?
    }
}
