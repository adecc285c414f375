/*
 * Converts StaticContentFormat.RichLinkFormat to and from a JSON object with the keys image,
 * linkItem and text. fromJson reads keys in any order into locals, skips unknown keys together
 * with their values, and calls the constructor only after endObject. As a result, image and
 * linkItem must both be present and non-null, while text may be absent or null. toJson writes
 * image, linkItem and text in that order through the same three adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StaticContentFormat_RichLinkFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StaticContentFormat.RichLinkFormat>() {
    /**
     * The indexes returned by selectName follow this order: 0 is image, 1 is linkItem and 2 is
     * text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "linkItem", "text")

    private val richLinkImageAdapter: JsonAdapter<FileAsset.ImageAsset.RichLinkImage> = moshi.adapter(FileAsset.ImageAsset.RichLinkImage::class.java,
        emptySet(), "image")

    private val linkItemAdapter: JsonAdapter<LinkItem> = moshi.adapter(LinkItem::class.java,
        emptySet(), "linkItem")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("StaticContentFormat.RichLinkFormat")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StaticContentFormat.RichLinkFormat {
        var image_: FileAsset.ImageAsset.RichLinkImage? = null
        var linkItem_: LinkItem? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for image or linkItem fails here with unexpectedNull, whereas a
                // key that never appears fails later with missingProperty.
                0 -> image_ = this.richLinkImageAdapter.fromJson(reader)
                    ?: throw unexpectedNull("image", "image", reader)
                1 -> linkItem_ = this.linkItemAdapter.fromJson(reader)
                    ?: throw unexpectedNull("linkItem", "linkItem", reader)
                2 -> text = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"image":{...},"text":"hi"} reaches this point with linkItem_ still null,
        // so missingProperty is thrown for linkItem.
        return StaticContentFormat.RichLinkFormat(
            image = image_ ?: throw missingProperty("image", "image", reader),
            linkItem = linkItem_ ?: throw missingProperty("linkItem", "linkItem", reader),
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.RichLinkFormat?) {
        // A null value is rejected instead of being written as JSON null, so positions that may be
        // null need this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        this.richLinkImageAdapter.toJson(writer, value_.image)
        writer.name("linkItem")
        this.linkItemAdapter.toJson(writer, value_.linkItem)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
