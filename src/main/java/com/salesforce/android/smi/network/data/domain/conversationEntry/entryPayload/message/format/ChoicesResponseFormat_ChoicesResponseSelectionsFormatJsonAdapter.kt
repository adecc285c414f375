/*
 * Serializes ChoicesResponseSelectionsFormat as a JSON object whose only known key is
 * "selectedOptions". fromJson scans all names, keeps the list value and skips every other name
 * with its value. It builds the format after endObject, so a missing list is only detected once
 * the whole object is read. toJson writes just that one key. formatType is not part of the JSON
 * because its value is fixed in the class.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ChoicesResponseFormat_ChoicesResponseSelectionsFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesResponseFormat.ChoicesResponseSelectionsFormat>() {
  /**
   * A single-entry table, so selectName returns 0 for "selectedOptions" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedOptions")

  private val listOfSelectionsOptionItemAdapter:
      JsonAdapter<List<OptionItem.SelectionsOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          OptionItem.SelectionsOptionItem::class.java), emptySet(), "selectedOptions")

  override fun toString(): String = StringBuilder(75).append("GeneratedJsonAdapter(").append("ChoicesResponseFormat.ChoicesResponseSelectionsFormat").append(')').toString()

  override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ChoicesResponseSelectionsFormat {
    var selectedOptions: List<OptionItem.SelectionsOptionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: drop it together with its value
          reader.skipName()
          reader.skipValue()
        }
        // A "selectedOptions" value of JSON null throws here, while an empty array is accepted as
        // an empty list.
        0 -> selectedOptions = listOfSelectionsOptionItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("selectedOptions",
            "selectedOptions", reader)
      }
    }
    reader.endObject()
    // Reaching here with null means the key was absent. For example, {"other":1} throws a
    // missing-property error.
    return ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
        selectedOptions = selectedOptions ?: throw Util.missingProperty("selectedOptions", "selectedOptions", reader)
        )
  }

  override fun toJson(writer: JsonWriter,
      value_: ChoicesResponseFormat.ChoicesResponseSelectionsFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedOptions")
    // Each element is written through the adapter Moshi holds for SelectionsOptionItem.
    listOfSelectionsOptionItemAdapter.toJson(writer, value_.selectedOptions)
    writer.endObject()
  }
}
