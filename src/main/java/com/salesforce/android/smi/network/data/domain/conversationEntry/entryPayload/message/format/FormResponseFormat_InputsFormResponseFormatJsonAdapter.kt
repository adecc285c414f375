/*
 * Converts a form response holding a title and a list of input values to and from a JSON object
 * with the keys formTitle and inputValues. fromJson accepts keys in any order and skips unknown
 * ones, but it requires both fields. It fails with unexpectedNull on an explicit JSON null and
 * with missingProperty when a key never appears. toJson writes both keys in a fixed order through
 * the same two adapters used for reading and rejects a null value outright.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormResponseFormat_InputsFormResponseFormatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormResponseFormat.InputsFormResponseFormat>() {
    /**
     * Index 0 is formTitle and index 1 is inputValues; the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("formTitle", "inputValues")

    /**
     * Typed to the TitleItem base type rather than a subtype, so Moshi uses whatever adapter it
     * resolves for TitleItem.
     */
    private val titleItemAdapter: JsonAdapter<TitleItem> =
        moshi.adapter(TitleItem::class.java, emptySet(), "formTitle")

    private val listOfInputValueAdapter: JsonAdapter<List<InputValue>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InputValue::class.java,
            ),
            emptySet(),
            "inputValues",
        )

    override fun fromJson(reader: JsonReader): FormResponseFormat.InputsFormResponseFormat {
        // Both start null and must be filled before the object ends; with a repeated key the last
        // value wins.
        var formTitle: TitleItem? = null
        var inputValues: List<InputValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> formTitle = titleItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "formTitle",
                        "formTitle",
                        reader,
                    )
                // An empty array is valid and yields an empty list; only JSON null is rejected.
                1 -> inputValues = listOfInputValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "inputValues",
                        "inputValues",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discarding an unknown key and its value together lets parsing continue past
                    // fields this adapter does not model.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no optional fields here, so the constructor is called directly with no default
        // mask.
        return FormResponseFormat.InputsFormResponseFormat(
            formTitle = formTitle
                ?: throw Util.missingProperty(
                    "formTitle",
                    "formTitle",
                    reader,
                ),
            inputValues = inputValues ?: throw Util.missingProperty(
                "inputValues",
                "inputValues",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormResponseFormat.InputsFormResponseFormat?) {
        // A null model cannot be turned into a JSON object here; callers that need null output
        // must wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formTitle")
        titleItemAdapter.toJson(writer, value_.formTitle)
        writer.name("inputValues")
        listOfInputValueAdapter.toJson(writer, value_.inputValues)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"FormResponseFormat.InputsFormResponseFormat"})"
}
