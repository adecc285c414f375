/*
 * Converts a routing result payload to and from a JSON object through Moshi, one property at a
 * time. The constructor looks up one delegate adapter per property type, and fromJson and toJson
 * reuse those adapters on every call. fromJson collects each recognized key into a nullable local
 * and skips unknown keys. It then builds the payload, which needs six constructor fields, and
 * copies entryType and isEwtAvailable onto it only when those keys were present. toJson writes all
 * eight properties in the same key order that options lists.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_RoutingResultPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.RoutingResultPayload>() {
    /**
     * Keys in the order the when branches in fromJson expect. selectName returns the position in
     * this list, so "failureType" maps to 2 and "isEwtAvailable" to 7. Reordering the list without
     * renumbering the branches would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recordId", "failureType",
            "routingType", "failureReason", "estimatedWaitTime", "entryType", "isEwtAvailable")

    /**
     * Shared by id, recordId and failureReason, since all three are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType> =
            moshi.adapter(RoutingFailureType::class.java, emptySet(), "failureType")

    private val routingTypeAdapter: JsonAdapter<RoutingType> =
            moshi.adapter(RoutingType::class.java, emptySet(), "routingType")

    private val estimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime> =
            moshi.adapter(EstimatedWaitTime::class.java, emptySet(), "estimatedWaitTime")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isEwtAvailable")

    override fun fromJson(reader: JsonReader): EntryPayload.RoutingResultPayload {
        // Each local starts as null, so a null after the loop means its key never appeared. If a
        // key repeats, the later value overwrites the earlier one.
        var id: String? = null
        var recordId: String? = null
        var failureType: RoutingFailureType? = null
        var routingType: RoutingType? = null
        var failureReason: String? = null
        var estimatedWaitTime: EstimatedWaitTime? = null
        var entryType: ConversationEntryType? = null
        var isEwtAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value is rejected here with
                // unexpectedNull. An absent key is caught only after endObject, by
                // missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordId", "recordId", reader)
                2 -> failureType = routingFailureTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("failureType", "failureType", reader)
                3 -> routingType = routingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "routingType", "routingType", reader)
                4 -> failureReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "failureReason", "failureReason", reader)
                5 -> estimatedWaitTime = estimatedWaitTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("estimatedWaitTime", "estimatedWaitTime",
                                reader)
                6 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                7 -> isEwtAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEwtAvailable", "isEwtAvailable", reader)
                -1 -> {
                    // selectName returned -1 for an unknown key. Both the name and its whole
                    // value, including any nested object or array, are skipped so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The payload is built only after the whole object has been consumed. The first missing
        // required field, checked in this order, throws; for example {"id":"a"} fails on recordId.
        return EntryPayload.RoutingResultPayload(id = id ?: throw Util.missingProperty("id", "id",
                reader), recordId = recordId
                        ?: throw Util.missingProperty("recordId", "recordId", reader),
                failureType = failureType
                        ?: throw Util.missingProperty("failureType", "failureType", reader),
                routingType = routingType
                        ?: throw Util.missingProperty("routingType", "routingType", reader),
                failureReason = failureReason
                        ?: throw Util.missingProperty("failureReason", "failureReason", reader),
                estimatedWaitTime = estimatedWaitTime ?: throw Util.missingProperty(
                        "estimatedWaitTime", "estimatedWaitTime", reader)
        ).apply {
            // These two are not constructor parameters. When a key was absent, the object keeps
            // the value it already held after construction; otherwise the parsed value replaces
            // it.
            this.entryType = entryType ?: this.entryType
            this.isEwtAvailable = isEwtAvailable ?: this.isEwtAvailable
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingResultPayload?) {
        // A null reaches this method only when the adapter is not wrapped with nullSafe. This
        // adapter itself never writes a JSON null for the whole payload.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including entryType and isEwtAvailable, so running fromJson
        // on this output restores them through its apply block.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("recordId")
        stringAdapter.toJson(writer, value_.recordId)
        writer.name("failureType")
        routingFailureTypeAdapter.toJson(writer, value_.failureType)
        writer.name("routingType")
        routingTypeAdapter.toJson(writer, value_.routingType)
        writer.name("failureReason")
        stringAdapter.toJson(writer, value_.failureReason)
        writer.name("estimatedWaitTime")
        estimatedWaitTimeAdapter.toJson(writer, value_.estimatedWaitTime)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.name("isEwtAvailable")
        booleanAdapter.toJson(writer, value_.isEwtAvailable)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 55 is the exact output length: 21 characters for
        // "GeneratedJsonAdapter(", 33 for the class label and 1 for the closing parenthesis.
        val sb = StringBuilder(55)
        sb.append("GeneratedJsonAdapter(").append("EntryPayload.RoutingResultPayload")
                .append(')')
        return sb.toString()
    }
}
