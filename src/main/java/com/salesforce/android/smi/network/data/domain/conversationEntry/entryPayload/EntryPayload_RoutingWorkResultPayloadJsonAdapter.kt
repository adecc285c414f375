/*
 * Reads and writes a routing work result payload as a JSON object with the keys id, workType and
 * entryType, using Moshi delegate adapters that the constructor looks up once. fromJson gathers
 * the recognized keys into nullable locals and skips any others. It needs id and workType to build
 * the payload and applies entryType only when that key was present. toJson emits the three keys in
 * the order options lists them.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_RoutingWorkResultPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.RoutingWorkResultPayload>() {
    /**
     * selectName returns a position in this list: "id" is 0, "workType" 1 and "entryType" 2. Any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "workType", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val routingWorkTypeAdapter: JsonAdapter<RoutingWorkType> =
            moshi.adapter(RoutingWorkType::class.java, emptySet(), "workType")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    override fun fromJson(reader: JsonReader): EntryPayload.RoutingWorkResultPayload {
        var id: String? = null
        var workType: RoutingWorkType? = null
        var entryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws at once. An absent key is detected only when
                // the result is built, and a repeated key keeps its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> workType = routingWorkTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("workType", "workType", reader)
                2 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                -1 -> {
                    // Unknown key: the name and its entire value are discarded so the next hasNext
                    // and selectName pair starts on a fresh key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and workType are required. For example, an object with id and entryType but no
        // workType throws missingProperty for workType.
        return EntryPayload.RoutingWorkResultPayload(id = id ?: throw Util.missingProperty("id",
                "id", reader), workType = workType
                ?: throw Util.missingProperty("workType", "workType", reader)).apply {
            // entryType is a property set after construction. When the key was absent, the object
            // keeps the value it was constructed with.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingWorkResultPayload?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // entryType is written as well, so reading this output back restores it through the apply
        // block in fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("workType")
        routingWorkTypeAdapter.toJson(writer, value_.workType)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }

    override fun toString(): String {
        // 59 is the exact length: 21 for the prefix, 37 for
        // "EntryPayload.RoutingWorkResultPayload" and 1 for the closing parenthesis.
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter(").append("EntryPayload.RoutingWorkResultPayload")
                .append(')')
        return sb.toString()
    }
}
