/*
 * Converts an EntryPayload.AcknowledgeReadPayload to and from a JSON object with Moshi. fromJson
 * reads known keys into nullable locals, throws on explicit nulls, skips unknown keys, and then
 * builds the payload from the three required values. entryType is optional on input and replaces
 * the object's own value only when present. toJson writes all four fields in a fixed order. The
 * delegate adapters are looked up once from the Moshi instance at construction and reused on every
 * call.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_AcknowledgeReadPayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<EntryPayload.AcknowledgeReadPayload>() {
    /**
     * Each name's position here is the number selectName returns in fromJson, so reordering this
     * list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "acknowledgedConversationEntryIdentifier", "acknowledgementTimestamp", "entryType")

    /**
     * This one string adapter reads and writes both id and
     * acknowledgedConversationEntryIdentifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "acknowledgementTimestamp")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType>
            = moshi.adapter<ConversationEntryType>(ConversationEntryType::class.java, emptySet(),
            "entryType")

    /**
     * For
     * {"id":"a","acknowledgedConversationEntryIdentifier":"b","acknowledgementTimestamp":5,"x":1},
     * x is skipped and entryType stays at whatever the constructor set, because the key never
     * appeared.
     */
    override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeReadPayload {
        var id: String? = null
        var acknowledgedConversationEntryIdentifier: String? = null
        var acknowledgementTimestamp: Long? = null
        var entryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any known key throws at once, so a local here is either still
                // unset or holds a real value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> acknowledgedConversationEntryIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("acknowledgedConversationEntryIdentifier",
                        "acknowledgedConversationEntryIdentifier", reader)
                2 -> acknowledgementTimestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("acknowledgementTimestamp",
                        "acknowledgementTimestamp", reader)
                3 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("entryType", "entryType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // Required-field checks run only after the closing brace is consumed, so a missing key is
        // reported once the whole object has been read.
        reader.endObject()
        return EntryPayload.AcknowledgeReadPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                acknowledgedConversationEntryIdentifier = acknowledgedConversationEntryIdentifier
                        ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier",
                        "acknowledgedConversationEntryIdentifier", reader),
                acknowledgementTimestamp = acknowledgementTimestamp
                        ?: throw Util.missingProperty("acknowledgementTimestamp",
                        "acknowledgementTimestamp", reader)
        ).apply {
            // An absent entryType leaves the constructor's value untouched instead of nulling it.
            this.entryType = entryType ?: this.entryType
        }
    }

    /**
     * Every field, including entryType, is always written.
     */
    override fun toJson(writer: JsonWriter, value_: EntryPayload.AcknowledgeReadPayload?) {
        if (value_ == null) {
            // Nullable payloads must go through the nullSafe wrapper, which writes JSON null
            // itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("acknowledgedConversationEntryIdentifier")
        stringAdapter.toJson(writer, value_.acknowledgedConversationEntryIdentifier)
        writer.name("acknowledgementTimestamp")
        longAdapter.toJson(writer, value_.acknowledgementTimestamp)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EntryPayload.AcknowledgeReadPayload)"
    }
}
