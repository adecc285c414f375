/*
 * Builds the Moshi adapter factories for the messaging payloads. Each public method returns one
 * factory to be added to a Moshi builder, and no state is kept between calls. Most are made by
 * sealed, which turns sealed hierarchies into PolymorphicJsonAdapterFactory instances keyed by the
 * "type" field. The rest supply their own adapters. Some look ahead with peekJson to choose a
 * concrete class or spot an envelope, then hand the whole value to the adapter Moshi supplies for
 * it. Errors are read field by field, and routing failures fall back to a default enum value.
 */
package app.adapters

import com.salesforce.android.smi.core.internal.adapters.ServiceUrlAdapter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfigurationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import conversation.api.CoreEvent
import java.lang.reflect.Type
import java.net.URL
import kotlin.reflect.KClass

/**
 * The Moshi factories of the messaging wire format. A sealed type is written as its subtype's
 * fields plus the subtype's simple name under "type"; an interface is read as the class that
 * implements it.
 */
internal class JsonAdapterFactories {

    fun entryPayloadFactory(): JsonAdapter.Factory = sealed(EntryPayload::class)

    /**
     * Like the other one-line methods, this only names the sealed roots; all the work happens in
     * sealed.
     */
    fun messagePayloadFactory(): JsonAdapter.Factory = sealed(Message::class)

    /** Static content, with the URLs of its web views written as strings. */
    fun staticContentFactory(): JsonAdapter.Factory {
        // The polymorphic factory for StaticContentFormat is built once and consulted for every
        // type except a plain URL.
        val formats = sealed(StaticContentFormat::class)
        val urls = ServiceUrlAdapter()
        // fromJson reads the URL as a JSON string and converts it with ServiceUrlAdapter; toJson
        // writes ServiceUrlAdapter's form of it, or null. nullSafe lets a JSON null pass as a null
        // URL without reaching either method.
        val urlAdapter = object : JsonAdapter<URL>() {
            override fun fromJson(reader: JsonReader): URL = urls.fromJson(reader.nextString())
            override fun toJson(writer: JsonWriter, value: URL?) {
                writer.value(value?.let { urls.toJson(it) })
            }
        }.nullSafe()
        // A URL that carries a qualifier annotation falls to the polymorphic factory. That factory
        // returns null for it, so Moshi moves on to its next factory.
        return JsonAdapter.Factory { type, annotations, moshi ->
            if (type == URL::class.java && annotations.isEmpty()) urlAdapter else formats.create(type, annotations, moshi)
        }
    }

    fun choicesFactory(): JsonAdapter.Factory = sealed(ChoicesFormat::class)

    fun choicesResponseFactory(): JsonAdapter.Factory = sealed(ChoicesResponseFormat::class)

    /** The parts a message is built of: option items and attachments. */
    fun componentFactory(): JsonAdapter.Factory = sealed(OptionItem::class, FileAsset::class)

    /**
     * Two roots give two factories. sealed tries them in order, and each one answers only for its
     * own base types.
     */
    fun formFactory(): JsonAdapter.Factory = sealed(FormFormat::class, FormResponseFormat::class)

    fun titleItemFactory(): JsonAdapter.Factory = sealed(TitleItem::class)

    fun inputFactory(): JsonAdapter.Factory = sealed(Input::class, InputSection::class, InputValue::class)

    /** Pre-chat fields: a ChoiceList field keeps its list, any other type is a plain field. */
    fun dorveNoFieldFactory(): JsonAdapter.Factory = object : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Any type whose raw class is not PreChatField returns null, so Moshi asks its next
            // factory.
            if (Types.getRawType(type) != PreChatField::class.java) return null
            val typeAdapter = moshi.adapter(PreChatFieldType::class.java)
            return object : JsonAdapter<PreChatField>() {
                override fun fromJson(reader: JsonReader): PreChatField? {
                    var fieldType: PreChatFieldType? = null
                    // peekJson reads ahead on a copy of the stream, so the object is still unread
                    // when the chosen adapter takes it below. Only "type" is decoded; every other
                    // value is skipped.
                    reader.peekJson().use { peek ->
                        peek.beginObject()
                        while (peek.hasNext()) {
                            if (peek.nextName() == "type") fieldType = typeAdapter.fromJson(peek) else peek.skipValue()
                        }
                    }
                    // A type other than ChoiceList, or no "type" field at all, gives
                    // InternalPreChatField.
                    val target = if (fieldType == PreChatFieldType.ChoiceList) ChoiceListField::class.java else InternalPreChatField::class.java
                    return moshi.adapter<PreChatField>(target).fromJson(reader)
                }

                override fun toJson(writer: JsonWriter, value: PreChatField?) {
                    // Writing uses the value's runtime class, so a ChoiceListField is written with
                    // its list by its own adapter. Nothing is added beyond what that adapter
                    // writes.
                    if (value == null) writer.nullValue() else moshi.adapter<PreChatField>(value.javaClass).toJson(writer, value)
                }
            }
        }
    }

    /** What a form answers with: its result and the values entered. */
    fun dorveNoValueFactory(): JsonAdapter.Factory = sealed(FormResult::class, Value::class)

    /** A failure type the client does not know is read as Unknown. */
    fun routingResultFactory(): JsonAdapter.Factory = JsonAdapter.Factory { type, _, _ ->
        if (type == RoutingFailureType::class.java) {
            // withUnknownFallback maps a name the enum lacks to Unknown instead of failing.
            // Annotations are ignored, so a qualified RoutingFailureType gets this adapter too.
            EnumJsonAdapter.create(RoutingFailureType::class.java).withUnknownFallback(RoutingFailureType.Unknown)
        } else {
            null
        }
    }

    /**
     * A value declared as Participant is always read and written as a CoreParticipant.
     */
    fun participantFactory(): JsonAdapter.Factory = implementedBy(Participant::class.java, CoreParticipant::class.java)

    /**
     * The service sends its configuration inside an envelope with the time it was made; the
     * envelope is read as [RemoteConfigurationResponse], which stamps the configuration.
     */
    fun remoteConfigFactory(): JsonAdapter.Factory = object : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Only the exact RemoteConfiguration type is handled here.
            if (type != RemoteConfiguration::class.java) return null
            // nextAdapter skips this factory, so plain is the adapter Moshi would use without it,
            // and calling plain cannot loop back here.
            val plain = moshi.nextAdapter<RemoteConfiguration>(this, type, annotations)
            return object : JsonAdapter<RemoteConfiguration>() {
                override fun fromJson(reader: JsonReader): RemoteConfiguration? {
                    var enveloped = false
                    // The look-ahead scans only the top-level names. A value that is not an
                    // object, such as null, is never counted as enveloped and goes to plain.
                    reader.peekJson().use { peek ->
                        if (peek.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            peek.beginObject()
                            while (peek.hasNext()) {
                                // skipValue runs after every name, including the envelope's, so
                                // the scan reaches the end of the object. A key with that name
                                // anywhere at the top level marks the value as enveloped.
                                if (peek.nextName() == ENVELOPE_NAME) enveloped = true
                                peek.skipValue()
                            }
                        }
                    }
                    return if (enveloped) {
                        // The whole envelope is read and its embeddedServiceConfig is returned. If
                        // the envelope reads as null, the result is null.
                        moshi.adapter(RemoteConfigurationResponse::class.java).fromJson(reader)?.embeddedServiceConfig
                    } else {
                        plain.fromJson(reader)
                    }
                }

                // Output never carries the envelope, so a configuration written here reads back
                // through the plain path.
                override fun toJson(writer: JsonWriter, value: RemoteConfiguration?) = plain.toJson(writer, value)
            }
        }
    }

    fun eventPayloadFactory(): JsonAdapter.Factory = sealed(CoreEvent::class)

    /** An error is read from its message and code into the error type the code stands for. */
    fun errorPayloadFactory(): JsonAdapter.Factory = JsonAdapter.Factory { type, _, _ ->
        if (!NetworkError::class.java.isAssignableFrom(Types.getRawType(type))) return@Factory null
        // The check above uses isAssignableFrom, so this adapter answers for NetworkError and
        // every subclass of it. It always produces whatever NetworkError.fromCode returns.
        object : JsonAdapter<NetworkError>() {
            override fun fromJson(reader: JsonReader): NetworkError? {
                // A JSON null is consumed and gives null without opening an object.
                if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
                var message: String? = null
                var code: Int? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    // message and code may each be JSON null, and unknown names are skipped. A
                    // field that is absent stays null when passed to fromCode. Example: {"code":5}
                    // calls fromCode(null, 5).
                    when (reader.nextName()) {
                        "message" -> message = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                        "code" -> code = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextInt()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return NetworkError.fromCode(message, code)
            }

            override fun toJson(writer: JsonWriter, value: NetworkError?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                // Only message and code are written, so a round trip keeps the error type only as
                // far as fromCode can recover it from those two fields.
                writer.beginObject()
                writer.name("message").value(value.message)
                writer.name("code").value(value.code)
                writer.endObject()
            }
        }
    }

    /**
     * The type must equal face exactly. A subtype or a parameterised type returns null.
     */
    private fun implementedBy(face: Class<*>, implementation: Class<*>) = JsonAdapter.Factory { type, _, moshi ->
        if (type == face) moshi.adapter<Any>(implementation) else null
    }

    internal companion object {
        /**
         * TYPE_LABEL is the JSON key that holds a subtype's simple name. ENVELOPE_NAME is the
         * top-level key whose presence marks an enveloped configuration.
         */
        const val TYPE_LABEL = "type"
        const val ENVELOPE_NAME = "embeddedServiceConfig"

        /** One factory for each sealed root, and for the sealed types nested in it. */
        fun sealed(vararg roots: KClass<*>): JsonAdapter.Factory {
            // flatMap keeps the roots in the given order, each followed by the factories for its
            // nested sealed types. The first factory that returns an adapter wins.
            val factories = roots.flatMap { polymorphic(it) }
            return JsonAdapter.Factory { type, annotations, moshi ->
                factories.firstNotNullOfOrNull { it.create(type, annotations, moshi) }
            }
        }

        private fun polymorphic(root: KClass<*>): List<JsonAdapter.Factory> {
            @Suppress("UNCHECKED_CAST")
            val base = PolymorphicJsonAdapterFactory.of(root.java as Class<Any>, TYPE_LABEL)
            // Only concrete leaves are registered, each under its simple name. Example: a sealed A
            // with a class B and a sealed C holding D and E registers B, D and E on A. Moshi
            // requires unique labels, so two leaves with the same simple name would throw here. No
            // fallback is set, so a label that is not registered fails to read.
            val factory = leavesOf(root).fold(base) { factory, leaf -> factory.withSubtype(leaf.java, leaf.java.simpleName) }
            // Each nested sealed type also gets its own factory, so a field declared as C from the
            // example reads too. Each polymorphic factory answers only for its own base type.
            return listOf(factory) + root.sealedSubclasses.filter { it.isSealed }.flatMap { polymorphic(it) }
        }

        /**
         * Recurses through sealed children. Any subclass that is not sealed counts as a leaf.
         */
        private fun leavesOf(type: KClass<*>): List<KClass<*>> =
            type.sealedSubclasses.flatMap { if (it.isSealed) leavesOf(it) else listOf(it) }
    }
}
