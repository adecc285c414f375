/*
 * Converts ChoiceListValueDependency to and from a JSON object with two string keys. fromJson
 * accepts the keys in any order and skips unknown ones. It throws on an explicit null as soon as
 * it reads one, and on an absent key after the object ends. Neither field has a default, so the
 * constructor is called directly with no mask. toJson writes the parent key first, then the child.
 */
package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChoiceListValueDependencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoiceListValueDependency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parentChoiceListValueId",
      "childChoiceListValueId")

  /**
   * Shared by both id fields, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "parentChoiceListValueId")

  public override fun fromJson(reader: JsonReader): ChoiceListValueDependency {
    var parentChoiceListValueId: String? = null
    var childChoiceListValueId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected: a later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here, while an absent key only fails after endObject.
          parentChoiceListValueId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("parentChoiceListValueId", "parentChoiceListValueId", reader)
        }
        1 -> {
          childChoiceListValueId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("childChoiceListValueId", "childChoiceListValueId", reader)
        }
      }
    }
    reader.endObject()
    // For an object holding only parentChoiceListValueId, this throws missingProperty for
    // childChoiceListValueId.
    return ChoiceListValueDependency(
        parentChoiceListValueId = parentChoiceListValueId ?: throw
            Util.missingProperty("parentChoiceListValueId", "parentChoiceListValueId", reader),
        childChoiceListValueId = childChoiceListValueId ?: throw
            Util.missingProperty("childChoiceListValueId", "childChoiceListValueId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChoiceListValueDependency?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parentChoiceListValueId")
    stringAdapter.toJson(writer, value_.parentChoiceListValueId)
    writer.name("childChoiceListValueId")
    stringAdapter.toJson(writer, value_.childChoiceListValueId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ChoiceListValueDependency").append(')') }
}
