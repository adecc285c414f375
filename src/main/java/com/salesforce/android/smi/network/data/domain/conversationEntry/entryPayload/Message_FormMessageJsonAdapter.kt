/*
 * Converts a form message to and from a JSON object through Moshi, keeping the Kotlin property
 * content under the JSON key form. fromJson gathers the six known keys into locals, skips any
 * other key, and records present optional arguments in an int mask. A mask showing all three
 * optional keys leads to a normal constructor call, while anything less goes through the
 * reflective defaults constructor so absent values fall back to their declared defaults. toJson
 * writes the six keys in the same order they are listed for reading.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.FormMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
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
public class Message_FormMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormMessage>() {
  /**
   * Key positions here are the numbers matched in fromJson; form sits at index 2 and feeds
   * content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId", "form",
      "channelAddressIdentifier", "routingAttributes", "isNewMessagingSession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inReplyToMessageId")

  /**
   * Carries the content property, named form in JSON.
   */
  private val formFormatAdapter: JsonAdapter<FormFormat> = moshi.adapter(FormFormat::class.java,
      emptySet(), "content")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "routingAttributes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNewMessagingSession")

  /**
   * Filled on first use of the reflective path; requires the class to declare the exact parameter
   * list searched for below.
   */
  @Volatile
  private var constructorRef: Constructor<FormMessage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Message.FormMessage)"

  override fun fromJson(reader: JsonReader): FormMessage {
    var id: String? = null
    var inReplyToMessageId: String? = null
    var content: FormFormat? = null
    var channelAddressIdentifier: String? = null
    var routingAttributes: Map<String, Any>? = null
    var isNewMessagingSession: Boolean? = null
    var isNewMessagingSessionSet = false
    // Begins as -1 (all bits set); reading inReplyToMessageId, channelAddressIdentifier or
    // routingAttributes clears bit 1, 4 or 5 respectively.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          inReplyToMessageId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // Null is refused for content here, and its absence is refused after the loop, so every
          // built message has a form.
          content = formFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "form",
              reader)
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
          // A present key, even with a null value, sets the flag; the value is then copied onto
          // the new instance in both construction branches.
          isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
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
    // The constant is the mask with exactly bits 1, 4 and 5 cleared; for example, missing
    // routingAttributes leaves bit 5 set, giving 0xffffffed, and the defaults constructor supplies
    // its default.
    if (mask == 0xffffffcd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FormMessage(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          content = content ?: throw Util.missingProperty("content", "form", reader),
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
      val localConstructor: Constructor<FormMessage> = this.constructorRef ?:
          FormMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          FormFormat::class.java, Message::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask lets the constructor tell an explicit null apart from an absent key for the
      // three optional arguments; bit 3 stays set, so the Message-typed parameter, passed as null,
      // keeps its default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          inReplyToMessageId,
          content ?: throw Util.missingProperty("content", "form", reader),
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
   * Emits every property; id and content go through non-null adapters, and the optional ones may
   * write JSON null, subject to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: FormMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("inReplyToMessageId")
    nullableStringAdapter.toJson(writer, value.inReplyToMessageId)
    // The key matches the name read at index 2, so output from this method reads back into the
    // same content.
    writer.name("form")
    formFormatAdapter.toJson(writer, value.content)
    writer.name("channelAddressIdentifier")
    nullableStringAdapter.toJson(writer, value.channelAddressIdentifier)
    writer.name("routingAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value.routingAttributes)
    writer.name("isNewMessagingSession")
    nullableBooleanAdapter.toJson(writer, value.isNewMessagingSession)
    writer.endObject()
  }
}
