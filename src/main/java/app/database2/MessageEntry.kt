/*
 * Defines message_entry, whose key is an entryId from the entry table.
 */
package app.database2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * No onDelete is set, so Room's default NO_ACTION applies rather than a cascade.
 */
@Entity(
    tableName = "message_entry",
    primaryKeys = ["entryId"],
    foreignKeys = arrayOf(
        ForeignKey(
            entity = DatabaseEntry::class,
            parentColumns = ["entryId"],
            childColumns = ["entryId"]
        )
    ))
class MessageEntry(
    @ColumnInfo(index = true)
    val entryId: String,
)
