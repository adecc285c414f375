/*
 * Converts StaticContentFormat.TextFormat to and from a JSON object whose only known key is text,
 * and ignores any other keys while reading. The text value is required: a missing key and an
 * explicit null both make fromJson throw, so every object it returns carries a non-null string.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StaticContentFormat_TextFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StaticContentFormat.TextFormat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    /**
     * This adapter is declared for non-null String, while the text fields of the other formats use
     * a nullable adapter. fromJson still turns a JSON null into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "text")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("StaticContentFormat.TextFormat")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StaticContentFormat.TextFormat {
        var text_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> text_ = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"text":"hi","extra":1} yields text "hi" because extra was skipped, while
        // {} throws missingProperty.
        return StaticContentFormat.TextFormat(
            text = text_ ?: throw missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.TextFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
