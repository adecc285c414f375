/*
 * Holds one row per entry id, in a table named after the class because no tableName is set.
 */
package app.database2

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * id references entry.entryId, and the cascade deletes the row together with its entry.
 */
@Entity(
    primaryKeys = ["id"],
    foreignKeys = arrayOf(
        ForeignKey(
            parentColumns = arrayOf("entryId"),
            childColumns = arrayOf("id"),
            entity = DatabaseEntry::class,
            onDelete = ForeignKey.CASCADE,
        )
    )
)
data class DatabaseUnknownEntry(
    val id: String,
    val parentEntryId:String
)
