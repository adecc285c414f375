package entity

import androidx.room.Entity

/**
 * Links a participant-changed entry's unit to the participant it names.
 */
@Entity(tableName = "DatabaseEntriesParticipantCrossRef", primaryKeys = ["unitId", "subject"])
data class EntriesParticipantCrossRef(
    val unitId: Long,
    val subject: String
)
