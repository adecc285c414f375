// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/** The title shown for an option, form or card. */
sealed class TitleItem {
    abstract val title: String

    class DefaultTitleItem(override val title: String, val subTitle: String? = null) : TitleItem()

    class TitleLinkItem(override val title: String) : TitleItem()

    class TitleImageItem(override val title: String, val imageUri: String? = null, val subtitle: String? = null) : TitleItem()

    class TitleItemWithInteractions(val titleItem: TitleItem, val interactionItems: List<OptionItem.TypedOptionItem>) : TitleItem() {
        override val title: String get() = titleItem.title
    }
}
