/*
 * Converts ChoicesFormat.CarouselFormat to and from a JSON object holding an items list of
 * TitleItemWithInteractions and an images list of CarouselImage. Both list adapters come from
 * Moshi with parameterized List types, so each element is converted by its own element adapter.
 * Reading accepts keys in any order, ignores unknown keys and requires both lists to be present
 * and non-null. Writing emits items, then images.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoicesFormat_CarouselFormatJsonAdapter(moshi: Moshi) : JsonAdapter<ChoicesFormat.CarouselFormat>() {

    /**
     * selectName returns 0 for items and 1 for images, following this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "items",
            "images")

    /**
     * Types.newParameterizedType makes Moshi resolve an adapter for the element type instead of a
     * raw List.
     */
    private val listOfTitleItemWithInteractionsAdapter: JsonAdapter<List<TitleItem.TitleItemWithInteractions>> = moshi.adapter(Types.newParameterizedType(List::class.java, TitleItem.TitleItemWithInteractions::class.java),
            emptySet(), "items")

    private val listOfCarouselImageAdapter: JsonAdapter<List<FileAsset.ImageAsset.CarouselImage>> = moshi.adapter(Types.newParameterizedType(List::class.java, FileAsset.ImageAsset.CarouselImage::class.java),
            emptySet(), "images")

    override fun fromJson(reader: JsonReader): ChoicesFormat.CarouselFormat {
        var items: List<TitleItem.TitleItemWithInteractions>? = null
        var images: List<FileAsset.ImageAsset.CarouselImage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    items = listOfTitleItemWithInteractionsAdapter.fromJson(reader)
                    // An explicit null list throws here, while an empty array [] passes and yields
                    // an empty list.
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                1 -> {
                    images = listOfCarouselImageAdapter.fromJson(reader)
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is consumed. For example, {"items":[]}
        // with no images key fails at the next check, naming images.
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }
        if (images == null) {
            throw Util.missingProperty("images", "images", reader)
        }
        return ChoicesFormat.CarouselFormat(
                items = items,
                images = images
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChoicesFormat.CarouselFormat?) {
        // Writing a null value throws, so wrap this adapter with nullSafe when output may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfTitleItemWithInteractionsAdapter.toJson(writer, value_.items)
        writer.name("images")
        listOfCarouselImageAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ChoicesFormat.CarouselFormat"})"
}
