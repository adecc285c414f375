/*
 * Converts SurveyParameterValue to and from a JSON object with the keys valueType and textValue.
 * Reading walks the object once and matches each key by its index in the options table. It hands
 * each value to an adapter obtained from the Moshi instance at construction. Writing emits both
 * keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SurveyParameterValueJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyParameterValue>() {

    /**
     * The order here fixes what selectName returns: 0 means valueType and 1 means textValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "valueType",
            "textValue")

    private val valueTypeAdapter: JsonAdapter<ValueType> = moshi.adapter(ValueType::class.java,
            emptySet(), "valueType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "textValue")

    override fun fromJson(reader: JsonReader): SurveyParameterValue {
        var valueType: ValueType? = null
        var textValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1, and its name and value are skipped, so unknown keys
            // are ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    valueType = valueTypeAdapter.fromJson(reader)
                    // An explicit JSON null throws here. This is separate from a missing key,
                    // which is caught after the loop.
                    if (valueType == null) {
                        throw Util.unexpectedNull("valueType", "valueType", reader)
                    }
                }
                1 -> {
                    textValue = stringAdapter.fromJson(reader)
                    if (textValue == null) {
                        throw Util.unexpectedNull("textValue", "textValue", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so keys may come in any order. For example,
        // {"textValue":"x"} on its own fails here, naming valueType.
        if (valueType == null) {
            throw Util.missingProperty("valueType", "valueType", reader)
        }
        if (textValue == null) {
            throw Util.missingProperty("textValue", "textValue", reader)
        }
        return SurveyParameterValue(
                valueType = valueType,
                textValue = textValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: SurveyParameterValue?) {
        // A null value throws instead of writing null, so callers needing nullable output must
        // wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueType")
        valueTypeAdapter.toJson(writer, value_.valueType)
        writer.name("textValue")
        stringAdapter.toJson(writer, value_.textValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SurveyParameterValue"})"
}
