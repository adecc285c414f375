package app.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.database2.MessageEntry

@Dao
internal abstract class EntryDao: UpsertDao<MessageEntry> {

    /**
     * Inserts the entry's row, replacing a row with the same entryId, and returns the new row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract suspend fun entryTimestamp(obj: MessageEntry): Long
}
