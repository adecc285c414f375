// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonClass
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface ChoicesFormat : MessageFormat {
    override val formatType: ChoicesFormatType

    enum class ChoicesFormatType : FormatType {
        Buttons, Carousel, QuickReplies;

        companion object : FormatType.EnumValueTypeHelper<ChoicesFormatType> {
            override fun enumValueOfOrNull(name: String): ChoicesFormatType? = entries.firstOrNull { it.name == name }
        }
    }

    @JsonClass(generateAdapter = true)
    class QuickRepliesFormat(val optionItems: List<OptionItem.TypedOptionItem>, val text: String) : ChoicesFormat {
        override val formatType = ChoicesFormatType.QuickReplies
    }

    @JsonClass(generateAdapter = true)
    class DisplayableOptionsFormat(val optionItems: List<OptionItem.TypedOptionItem>, val text: String) : ChoicesFormat {
        override val formatType = ChoicesFormatType.Buttons
    }

    @JsonClass(generateAdapter = true)
    class CarouselFormat(
        val items: List<TitleItem.TitleItemWithInteractions>,
        val images: List<FileAsset.ImageAsset.CarouselImage>,
    ) : ChoicesFormat {
        override val formatType = ChoicesFormatType.Carousel
    }
}
