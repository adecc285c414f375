// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** A choice offered in, or picked from, a choices message. */
sealed class OptionItem {
    abstract val optionId: String
    abstract val parentMessageId: String?

    class SelectionsOptionItem(
        override val optionId: String,
        override val parentMessageId: String? = null,
        val value: String = "",
    ) : OptionItem()

    sealed class TypedOptionItem : OptionItem() {
        abstract val titleItem: TitleItem

        class TitleOptionItem(
            override val optionId: String,
            override val parentMessageId: String? = null,
            override val titleItem: TitleItem,
            val optionValue: TitleItem = titleItem,
            /** The form section the option belongs to, when it is a form field's option. */
            val responseObjectId: String? = null,
        ) : TypedOptionItem()

        class ParticipantClientMenuOptionItem(
            override val optionId: String,
            override val parentMessageId: String?,
            override val titleItem: TitleItem,
        ) : TypedOptionItem()
    }
}
