/*
 * Converts an EntryPayload.ParticipantChangedPayload to and from a JSON object with Moshi.
 * fromJson reads id and the entries list, throws on explicit nulls, skips unknown keys, and
 * requires both values before building the payload. entryType is optional and overrides the
 * payload's own value only when the key is present. toJson writes id, entries and entryType in
 * that order, and each list element is handled by the adapter Moshi resolves for
 * ParticipantChangedEntry.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EntryPayload_ParticipantChangedPayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<EntryPayload.ParticipantChangedPayload>() {
    /**
     * The when branches in fromJson match these positions: 0 id, 1 entries, 2 entryType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "entries", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

  /**
   * The parameterized List type makes Moshi return a list adapter that delegates each element to
   * the ParticipantChangedEntry adapter.
   */
  private val listOfParticipantChangedEntryAdapter:
          JsonAdapter<List<com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry>>
          = moshi.adapter<List<com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry>>(Types.newParameterizedType(List::class.java, com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry::class.java), emptySet(), "entries")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType>
            = moshi.adapter<ConversationEntryType>(ConversationEntryType::class.java, emptySet(),
            "entryType")

    override fun fromJson(reader: JsonReader): EntryPayload.ParticipantChangedPayload {
        var id: String? = null
        var entries: List<ParticipantChangedEntry>? = null
        var entryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // An empty array is accepted as an empty list; only a JSON null or an absent key
                // fails.
                1 -> entries = listOfParticipantChangedEntryAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("entries", "entries", reader)
                2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("entryType", "entryType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id or entries key throws here, after the full object has been consumed.
        return EntryPayload.ParticipantChangedPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        ).apply {
            // If entryType was absent, the value the constructor assigned is kept.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.ParticipantChangedPayload?) {
        if (value_ == null) {
            // Nulls must be handled by wrapping this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("entries")
        // The list is serialized element by element in its existing order.
        listOfParticipantChangedEntryAdapter.toJson(writer, value_.entries)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EntryPayload.ParticipantChangedPayload)"
    }
}
