package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import app.database2.MessageEntry

@Dao
internal abstract class EntryDao: UpsertDao<MessageEntry> {

    /**
     * The server timestamp wins; the client timestamp is used only while it is null.
     */
    @Query(
        "SELECT COALESCE(serverTimestamp, clientTimestamp) FROM message_entries WHERE id = :obj"
    )
    internal abstract suspend fun entryTimestamp(obj: MessageEntry): Long
}
