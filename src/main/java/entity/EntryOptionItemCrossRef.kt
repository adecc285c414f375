package entity

import androidx.room.Entity

/**
 * Links a choices-response entry to an option it selected.
 */
@Entity(tableName = "DatabaseOptionItemCrossRef", primaryKeys = ["entryId", "optionId"])
data class EntryOptionItemCrossRef(
    val entryId: String,
    val optionId: String
)
