/*
 * Converts ChoiceList to and from a JSON object keyed choiceListId and choiceListValues. fromJson
 * skips unknown keys and throws on explicit nulls. It also records in mask0 whether
 * choiceListValues was seen. If it was, the data class is built directly. If not, a defaults
 * constructor, looked up by reflection and cached in constructorRef, receives the mask and
 * supplies the empty-list default. toJson always writes both keys.
 */
package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChoiceListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoiceList>() {
  /**
   * selectName returns a name's index in this list, so this order fixes which branch of fromJson
   * handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choiceListId",
      "choiceListValues")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "choiceListId")

  private val listOfChoiceListValueAdapter: JsonAdapter<List<ChoiceListValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChoiceListValue::class.java),
      emptySet(), "choiceListValues")

  @Volatile
  private var constructorRef: Constructor<ChoiceList>? = null

  public override fun fromJson(reader: JsonReader): ChoiceList {
    var choiceListId: String? = null
    var choiceListValues: List<ChoiceListValue>? = null
    // All bits set means the defaulted parameter is still absent; bit 1 belongs to
    // choiceListValues.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          choiceListId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("choiceListId", "choiceListId", reader)
        }
        1 -> {
          choiceListValues = listOfChoiceListValueAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("choiceListValues", "choiceListValues", reader)
          // Clearing bit 1 turns -1 into -3, the value the check after endObject looks for.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChoiceList(
          choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId",
              reader),
          choiceListValues = choiceListValues as List<ChoiceListValue>
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ChoiceList> = this.constructorRef ?:
        ChoiceList::class.java.getDeclaredConstructor(String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // With mask -1, choiceListValues is null here and the constructor substitutes listOf(); the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId", reader),
        choiceListValues,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChoiceList?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choiceListId")
    stringAdapter.toJson(writer, value_.choiceListId)
    writer.name("choiceListValues")
    listOfChoiceListValueAdapter.toJson(writer, value_.choiceListValues)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ChoiceList").append(')') }
}
