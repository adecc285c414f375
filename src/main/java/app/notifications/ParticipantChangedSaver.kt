/*
 * Writes the rows for one participant-changed payload, processing its items in payload order. For
 * each item it inserts a participant-entry row and keeps its generated id. It then stores the
 * participant's data with the display name taken from the change, and a cross-reference linking
 * that id to the participant's subject. A participant with a client menu also gets a message row
 * and its menu options stored as button choices. save returns the kept ids in payload order, or an
 * empty list when there are no items.
 */
package app.notifications

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import entity.EntriesParticipantCrossRef
import app.database2.MessageEntry
import participant.mapping.ParticipantMapper
import app.auth.convert.toParticipantData
import app.attachment.ChoiceMapper

internal class ParticipantChangedSaver(
    private val database: CoreDatabase,
    private val entryId: String,
    private val payload: EntryPayload.ParticipantChangedPayload,
) {
    suspend fun save(): List<Long> {
        val savedParticipantIds = mutableListOf<Long>()
        payload.entries.forEach { entry ->
            val participantId = database.getThreadDao().insert(
                ParticipantMapper.toParticipantEntry(entryId, entry)
            )
            database.getStatusDao().insert(
                entry.participant.toParticipantData().copy(
                    displayName = entry.displayName,
                )
            )
            // The generated participant-entry id, not the entry id, is what ties the subject to
            // this change.
            database.getEntriesParticipantDaoBase().insertAndReturnId(
                EntriesParticipantCrossRef(
                    unitId = participantId,
                    subject = entry.participant.subject,
                )
            )
            savedParticipantIds.add(participantId)
            // Menu rows are keyed by the entry id rather than by the participant. As a result, the
            // menus of several participants in one change share the same parent entry.
            entry.participant.clientMenu?.let { metadata ->
                database.getEntryDao().insert(MessageEntry(entryId))
                database.getOptionItemDaoBase().insertAll(
                    ChoiceMapper.mapOptionsToChoices(
                        parentEntryId = entryId,
                        input = metadata.optionItems,
                        formatType = ChoicesFormat.ChoicesFormatType.Buttons,
                    )
                )
            }
        }
        return savedParticipantIds
    }
}
