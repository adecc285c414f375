/*
 * Converts a form response that wraps a single FormResult to and from a JSON object with one key,
 * result. fromJson skips every other key and throws if result is JSON null or absent; toJson
 * writes that one key through the same FormResult adapter.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FormResponseFormat_ResultFormResponseFormatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormResponseFormat.ResultFormResponseFormat>() {
    /**
     * With only one name, selectName returns 0 for result or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val formResultAdapter: JsonAdapter<FormResult> =
        moshi.adapter(FormResult::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): FormResponseFormat.ResultFormResponseFormat {
        // If the result key is repeated, the last one wins.
        var result: FormResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = formResultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence check runs after endObject, so a missing result is reported only once the
        // whole object has been consumed.
        return FormResponseFormat.ResultFormResponseFormat(
            result = result ?: throw Util.missingProperty("result", "result", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormResponseFormat.ResultFormResponseFormat?) {
        // Writing null directly is refused, so nullable values need a nullSafe wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        formResultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"FormResponseFormat.ResultFormResponseFormat"})"
}
