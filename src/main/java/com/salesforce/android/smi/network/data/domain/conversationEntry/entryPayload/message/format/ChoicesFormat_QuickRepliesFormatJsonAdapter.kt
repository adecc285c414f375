/*
 * Reads and writes a QuickRepliesFormat as a JSON object that must hold both "optionItems" and
 * "text". Parsing loops over the names, routes known ones to the list or string adapter and
 * discards the rest. It then constructs the format only once the object is closed, so a missing
 * field fails after the whole object has been consumed. Writing emits the two fields in a set
 * order and throws on null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ChoicesFormat_QuickRepliesFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesFormat.QuickRepliesFormat>() {
  /**
   * Branch 0 below handles "optionItems" and branch 1 handles "text". Both the table order and the
   * when arms must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  private val listOfTypedOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionItem.TypedOptionItem::class.java), emptySet(), "optionItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  override fun toString(): String = StringBuilder(54).append("GeneratedJsonAdapter(").append("ChoicesFormat.QuickRepliesFormat").append(')').toString()

  override fun fromJson(reader: JsonReader): ChoicesFormat.QuickRepliesFormat {
    var optionItems: List<OptionItem.TypedOptionItem>? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted names yield -1, and their values are skipped without being parsed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: drop it together with its value
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null value throws here. Omitting the key instead throws later, at
        // construction.
        0 -> optionItems = listOfTypedOptionItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionItems",
            "optionItems", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
      }
    }
    reader.endObject()
    // If either local is still null, the key never appeared. For example, {"optionItems":[]} fails
    // on text.
    return ChoicesFormat.QuickRepliesFormat(
        optionItems = optionItems ?: throw Util.missingProperty("optionItems", "optionItems", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ChoicesFormat.QuickRepliesFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The element type is TypedOptionItem, so each item is written by whatever adapter Moshi holds
    // for that type.
    writer.name("optionItems")
    listOfTypedOptionItemAdapter.toJson(writer, value_.optionItems)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
