// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry

/** Where an entry stands; [value] is the number it is stored under. */
enum class ConversationEntryStatus(val value: Int) {
    Sending(0), Sent(1), Delivered(2), Read(3), Error(4), PreconditionFailedError(5);

    companion object {
        /** The status stored under [value]; an unknown number reads as Error. */
        fun fromValue(value: Int): ConversationEntryStatus = entries.firstOrNull { it.value == value } ?: Error
    }
}
