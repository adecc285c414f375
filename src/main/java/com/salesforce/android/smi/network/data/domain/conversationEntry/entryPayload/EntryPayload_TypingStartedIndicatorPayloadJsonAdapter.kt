/*
 * Converts a typing-started indicator payload to and from a JSON object with the keys id,
 * timestamp and entryType, using Moshi adapters that the constructor looks up once. Unlike the
 * typing indicator adapter, it reads and writes the time under the key "timestamp". fromJson
 * collects known keys, skips the rest, requires id and timestamp to construct the payload and sets
 * entryType afterwards only if it was given. toJson writes the three keys in options order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_TypingStartedIndicatorPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.TypingStartedIndicatorPayload>() {
    /**
     * selectName maps "id" to 0, "timestamp" to 1 and "entryType" to 2. A key named
     * "startedTimestamp" is unknown here and gets skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "timestamp")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
        moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    override fun fromJson(reader: JsonReader): EntryPayload.TypingStartedIndicatorPayload {
        var id: String? = null
        var timestamp: Long? = null
        var entryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                // A present but null timestamp fails here. A missing one fails only after
                // endObject.
                1 -> timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                2 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                -1 -> {
                    // The unknown key and its value are consumed together so that parsing resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in order, id before timestamp, so an empty object reports id
        // as missing.
        return EntryPayload.TypingStartedIndicatorPayload(id = id ?: throw Util.missingProperty(
                "id", "id", reader), timestamp = timestamp
                ?: throw Util.missingProperty("timestamp", "timestamp", reader)).apply {
            // An absent entryType leaves the value that construction gave the object.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.TypingStartedIndicatorPayload?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three properties are written, which lets fromJson restore entryType from this
        // output.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }

    override fun toString(): String {
        // 64 is the exact length: 21 for the prefix, 42 for
        // "EntryPayload.TypingStartedIndicatorPayload" and 1 for the closing parenthesis.
        val sb = StringBuilder(64)
        sb.append("GeneratedJsonAdapter(")
                .append("EntryPayload.TypingStartedIndicatorPayload")
                .append(')')
        return sb.toString()
    }
}
