/*
 * Converts a choices message to and from a JSON object through Moshi, reading and writing the
 * Kotlin property content under the JSON key choices. fromJson reads keys in any order into locals
 * and keeps a bit mask of which optional constructor arguments were seen. It then calls the
 * ordinary constructor when all were seen, or a cached reflective defaults constructor when any is
 * absent. isNewMessagingSession is not a constructor argument and is assigned after construction,
 * and toJson writes all six keys back through the same per-type adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.ChoicesMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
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
public class Message_ChoicesMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesMessage>() {
  /**
   * selectName returns a key's position in this list, so this order must match branches 0 to 5 in
   * fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId",
      "choices", "channelAddressIdentifier", "routingAttributes", "isNewMessagingSession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Serves both inReplyToMessageId and channelAddressIdentifier, on read and on write.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inReplyToMessageId")

  private val choicesFormatAdapter: JsonAdapter<ChoicesFormat> = moshi.adapter(ChoicesFormat::class.java,
      emptySet(), "content")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "routingAttributes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNewMessagingSession")

  @Volatile
  private var constructorRef: Constructor<ChoicesMessage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Message.ChoicesMessage)"

  override fun fromJson(reader: JsonReader): ChoicesMessage {
    var id: String? = null
    var inReplyToMessageId: String? = null
    var content: ChoicesFormat? = null
    var channelAddressIdentifier: String? = null
    var routingAttributes: Map<String, Any>? = null
    var isNewMessagingSession: Boolean? = null
    var isNewMessagingSessionSet = false
    // Starts with every bit set, and each optional key that appears clears the bit at its argument
    // position in the defaults constructor (1, 4 or 5).
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id fails here at once; an absent id fails only after the object
          // closes, as a missing property.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          inReplyToMessageId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          content = choicesFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "choices", reader)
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
          // The flag is set even for an explicit null, so a present null overwrites the instance's
          // own value while an absent key leaves it untouched.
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
    // 0xffffffcd is -1 with bits 1, 4 and 5 cleared (0xffffffff minus 0x02, 0x10 and 0x20), so it
    // matches only when all three optional keys were read; an object holding just id, choices and
    // inReplyToMessageId leaves 0xfffffffd and goes to the reflective branch.
    if (mask == 0xffffffcd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChoicesMessage(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          content = content ?: throw Util.missingProperty("content", "choices", reader),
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
      val localConstructor: Constructor<ChoicesMessage> = this.constructorRef ?:
          ChoicesMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          ChoicesFormat::class.java, Message::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow declared parameter order; the Message-typed slot gets null with bit 3
      // still set, so that parameter takes its default, and the last null fills the marker
      // parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          inReplyToMessageId,
          content ?: throw Util.missingProperty("content", "choices", reader),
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
   * Writes every key in a fixed order even when a value is null; whether nulls reach the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ChoicesMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("inReplyToMessageId")
    nullableStringAdapter.toJson(writer, value.inReplyToMessageId)
    writer.name("choices")
    choicesFormatAdapter.toJson(writer, value.content)
    writer.name("channelAddressIdentifier")
    nullableStringAdapter.toJson(writer, value.channelAddressIdentifier)
    writer.name("routingAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value.routingAttributes)
    writer.name("isNewMessagingSession")
    nullableBooleanAdapter.toJson(writer, value.isNewMessagingSession)
    writer.endObject()
  }
}
