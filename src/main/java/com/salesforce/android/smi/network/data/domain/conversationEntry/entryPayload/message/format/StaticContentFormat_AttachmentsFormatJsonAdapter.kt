/*
 * Converts StaticContentFormat.AttachmentsFormat to and from a JSON object with the keys text,
 * attachments and attachmentType, using an adapter obtained from the Moshi instance for each
 * value. fromJson matches keys through the options table and collects values into locals. It
 * builds the object after endObject, and uses a bit mask to note whether attachmentType appeared
 * so its default can apply when it did not. The reflective constructor for that case is looked up
 * once and cached in constructorRef, and toJson writes the three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StaticContentFormat_AttachmentsFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StaticContentFormat.AttachmentsFormat>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 is text, 1 is attachments
     * and 2 is attachmentType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "attachments",
        "attachmentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    /**
     * The adapter is requested with a parameterized List<FileAsset> type, so Moshi resolves an
     * adapter for the element type instead of a raw list.
     */
    private val listOfFileAssetAdapter: JsonAdapter<List<FileAsset>> = moshi.adapter(Types.newParameterizedType(List::class.java, FileAsset::class.java),
        emptySet(), "attachments")

    private val attachmentTypeAdapter: JsonAdapter<AttachmentType> = moshi.adapter(AttachmentType::class.java,
        emptySet(), "attachmentType")

    @Volatile
    private var constructorRef: Constructor<StaticContentFormat.AttachmentsFormat>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("StaticContentFormat.AttachmentsFormat")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StaticContentFormat.AttachmentsFormat {
        var text: String? = null
        var attachments_: List<FileAsset>? = null
        var attachmentType_: AttachmentType? = null
        // Bit 2 is cleared once attachmentType was read; otherwise its default value applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // text is nullable, so an explicit JSON null is kept as null. attachments and
                // attachmentType reject an explicit null with unexpectedNull, which is a different
                // error from leaving the key out.
                0 -> text = this.nullableStringAdapter.fromJson(reader)
                1 -> attachments_ = this.listOfFileAssetAdapter.fromJson(reader)
                    ?: throw unexpectedNull("attachments", "attachments", reader)
                2 -> {
                    attachmentType_ = this.attachmentTypeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("attachmentType", "attachmentType", reader)
                    // 0xfffffffb is -5, so -1 and -5 gives -5, which clears only bit 2.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the mask is still -1, attachmentType was absent. If it is -5, attachmentType was
        // read, so the primary constructor can be called and the cast of attachmentType_ cannot
        // fail.
        if (mask0 == 0xfffffffb.toInt()) {
            return StaticContentFormat.AttachmentsFormat(
                text = text,
                attachments = attachments_ ?: throw missingProperty("attachments", "attachments", reader),
                attachmentType = attachmentType_ as AttachmentType
            )
        } else {
            // Missing attachmentType: use the synthetic defaults constructor.
            val localConstructor: Constructor<StaticContentFormat.AttachmentsFormat> =
                this.constructorRef ?: StaticContentFormat.AttachmentsFormat::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, AttachmentType::class.java,
                    Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing arguments are the mask and then null for the marker parameter. Bit 2
            // still set in the mask tells the constructor to substitute attachmentType's default
            // for the null passed in.
            return localConstructor.newInstance(
                text,
                attachments_ ?: throw missingProperty("attachments", "attachments", reader),
                attachmentType_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.AttachmentsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        writer.name("attachments")
        this.listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.name("attachmentType")
        this.attachmentTypeAdapter.toJson(writer, value_.attachmentType)
        writer.endObject()
    }
}
