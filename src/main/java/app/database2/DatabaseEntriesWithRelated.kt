/*
 * Combines an entry row with the rows related to it, so that Room can return them together as one
 * query result.
 */
package app.database2

import androidx.room.Embedded
import androidx.room.Relation
import database.DatabaseParticipant

/**
 * The participant is the row whose parentEntryId equals entryId. The nullable menu is the
 * message_entry row that shares entryId.
 */
data class DatabaseEntriesWithRelated(
    @Embedded val base: DatabaseEntry,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val participant: DatabaseParticipant,
    @Relation(
        entity = MessageEntry::class,
        parentColumn = "entryId",
        entityColumn = "entryId"
    )
    val clientMenu: DatabaseParticipantMenuWithRelated?

)
