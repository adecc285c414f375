package app.database2

import androidx.room.Embedded
import androidx.room.Relation
import app.database.DatabaseOptionItem

/**
 * Loads the option items whose parentEntryId equals this message's entryId; the list is empty when
 * none match.
 */
data class DatabaseParticipantMenuWithRelated(
    // Relationship to MessageEntry

    @Embedded
    val base: MessageEntry,
    // Relationship to DatabaseOptionItem
    @Relation(
        parentColumn = "entryId",  // Link to MessageEntry
        entityColumn = "parentEntryId"  // Link to DatabaseOptionItem
    )
    val optionItems: List<DatabaseOptionItem>
)
