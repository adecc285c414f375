// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.core.internal

import app.adapters.JsonAdapterFactories
import com.salesforce.android.smi.core.internal.adapters.ServiceUrlAdapter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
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
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.internal.adapters.UUIDAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.URI
import kotlin.reflect.KClass

/**
 * The JSON set-up of the messaging wire format: each sealed type is written with its subtype's
 * simple name under "type"; classes with a generated adapter in the tree use it.
 */
internal object SmiMoshi {
    private val sealedRoots: List<KClass<*>> = listOf(
        EntryPayload::class, Message::class, StaticContentFormat::class, ChoicesFormat::class,
        ChoicesResponseFormat::class, FormFormat::class, FormResponseFormat::class, OptionItem::class,
        TitleItem::class, FileAsset::class, Input::class, InputSection::class, InputValue::class, FormResult::class, Value::class,
    )

    val moshi: Moshi = Moshi.Builder().apply {
        add(UUIDAdapter())
        add(ServiceUrlAdapter())
        add(URI::class.java, object : JsonAdapter<URI>() {
            override fun fromJson(reader: JsonReader) = URI(reader.nextString())
            override fun toJson(writer: JsonWriter, value: URI?) { writer.value(value?.toString()) }
        })
        add(JsonAdapter.Factory { type, _, moshi ->
            if (type == Participant::class.java) moshi.adapter(CoreParticipant::class.java) else null
        })
        add(JsonAdapterFactories.sealed(*sealedRoots.toTypedArray()))
        add(KotlinJsonAdapterFactory())
    }.build()
}
