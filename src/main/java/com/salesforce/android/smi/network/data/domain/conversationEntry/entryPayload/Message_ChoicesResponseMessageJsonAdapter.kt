/*
 * Converts a choices response message to and from a JSON object through Moshi, storing the Kotlin
 * property content under the JSON key choicesResponse. Reading collects values into locals while a
 * bit mask records which of the three optional constructor arguments appeared. The mask then picks
 * between a direct constructor call and a reflective call to the defaults constructor, whose
 * lookup is cached in constructorRef. isNewMessagingSession is applied to the built object
 * afterwards, and writing emits the same six keys in list order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.ChoicesResponseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "unchecked_cast",
  "DEPRECATION",
  "NAME_SHADOWING",
  "USELESS_CAST",
  "ClassName"
)
public class Message_ChoicesResponseMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesResponseMessage>() {
  /**
   * The index selectName reports is the position in this list, which the when branches in fromJson
   * rely on; renaming or reordering keys must be done in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId",
      "choicesResponse", "channelAddressIdentifier", "routingAttributes", "isNewMessagingSession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inReplyToMessageId")

  /**
   * Reads and writes the content property, which appears in JSON as choicesResponse rather than
   * content.
   */
  private val choicesResponseFormatAdapter: JsonAdapter<ChoicesResponseFormat> =
      moshi.adapter(ChoicesResponseFormat::class.java, emptySet(), "content")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "routingAttributes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNewMessagingSession")

  @Volatile
  private var constructorRef: Constructor<ChoicesResponseMessage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Message.ChoicesResponseMessage)"

  override fun fromJson(reader: JsonReader): ChoicesResponseMessage {
    var id: String? = null
    var inReplyToMessageId: String? = null
    var content: ChoicesResponseFormat? = null
    var channelAddressIdentifier: String? = null
    var routingAttributes: Map<String, Any>? = null
    var isNewMessagingSession: Boolean? = null
    var isNewMessagingSessionSet = false
    // Bits 1, 4 and 5 track inReplyToMessageId, channelAddressIdentifier and routingAttributes; a
    // cleared bit tells the defaults constructor to use the passed value instead of the
    // parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected here with an unexpected-null error naming both the
          // property and the JSON key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          inReplyToMessageId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // Like id, content cannot be null; the error reports the JSON name choicesResponse
          // alongside the property name.
          content = choicesResponseFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "choicesResponse", reader)
        }
        3 -> {
          channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        4 -> {
          routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        5 -> {
          isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
          // Tracked apart from the mask because this property is set after construction, not
          // passed to a constructor.
          isNewMessagingSessionSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only if all three optional keys were read: -1 with bits 1, 4 and 5 cleared. With just
    // id and choicesResponse present the mask stays -1, so the reflective branch runs and all
    // three optional parameters take their defaults.
    if (mask == 0xffffffcd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChoicesResponseMessage(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          content = content ?: throw Util.missingProperty("content", "choicesResponse", reader),
          inReplyToMessageId = inReplyToMessageId,
          channelAddressIdentifier = channelAddressIdentifier,
          routingAttributes = routingAttributes
      ).apply {
        if (isNewMessagingSessionSet) {
          this.isNewMessagingSession = isNewMessagingSession
        }
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChoicesResponseMessage> =
          this.constructorRef ?: ChoicesResponseMessage::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ChoicesResponseFormat::class.java, Message::class.java, String::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Concurrent first calls may each look the constructor up, with the last stored
          // reference kept; later calls reuse it.
          this.constructorRef = it }
      // The mask passes through unchanged, so bits still set pick defaults; the Message-typed
      // argument is null and its bit 3 is never cleared, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          inReplyToMessageId,
          content ?: throw Util.missingProperty("content", "choicesResponse", reader),
          null,
          channelAddressIdentifier,
          routingAttributes,
          mask,
          null
      ).apply {
        if (isNewMessagingSessionSet) {
          this.isNewMessagingSession = isNewMessagingSession
        }
      }
    }
  }

  /**
   * A null message throws instead of writing JSON null; callers that need null go through
   * nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value: ChoicesResponseMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("inReplyToMessageId")
    nullableStringAdapter.toJson(writer, value.inReplyToMessageId)
    writer.name("choicesResponse")
    choicesResponseFormatAdapter.toJson(writer, value.content)
    writer.name("channelAddressIdentifier")
    nullableStringAdapter.toJson(writer, value.channelAddressIdentifier)
    writer.name("routingAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value.routingAttributes)
    writer.name("isNewMessagingSession")
    nullableBooleanAdapter.toJson(writer, value.isNewMessagingSession)
    writer.endObject()
  }
}
