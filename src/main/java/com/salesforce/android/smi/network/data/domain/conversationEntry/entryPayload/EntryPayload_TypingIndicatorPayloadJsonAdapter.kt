/*
 * Serializes a typing indicator payload to and from a JSON object with the keys id,
 * startedTimestamp and entryType, delegating each value to a Moshi adapter resolved in the
 * constructor. fromJson scans the object once, keeps recognized values in nullable locals and
 * skips everything else. It then requires id and startedTimestamp for the constructor and sets
 * entryType afterwards only when it was present. toJson writes the same three keys back in options
 * order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_TypingIndicatorPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.TypingIndicatorPayload>() {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson. An unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "startedTimestamp", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Reads startedTimestamp as a JSON number converted to Long. A null value is handled by the
     * caller below rather than by this adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "startedTimestamp")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    override fun fromJson(reader: JsonReader): EntryPayload.TypingIndicatorPayload {
        var id: String? = null
        var startedTimestamp: Long? = null
        var entryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                // An explicit JSON null for startedTimestamp throws unexpectedNull immediately,
                // before the rest of the object is read.
                1 -> startedTimestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startedTimestamp", "startedTimestamp",
                                reader)
                2 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key, even when the value is a nested object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both constructor arguments must have appeared. For example, {"id":"x"} reaches here with
        // startedTimestamp still null and throws missingProperty.
        return EntryPayload.TypingIndicatorPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                startedTimestamp = startedTimestamp ?: throw Util.missingProperty("startedTimestamp", "startedTimestamp", reader)
        ).apply {
            // When entryType was absent, the object keeps the value it already held after
            // construction.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.TypingIndicatorPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("startedTimestamp")
        longAdapter.toJson(writer, value_.startedTimestamp)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 equals 21 for "GeneratedJsonAdapter(", 35 for the class label and 1 for the closing
        // parenthesis.
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(").append("EntryPayload.TypingIndicatorPayload")
                .append(')')
        return sb.toString()
    }
}
