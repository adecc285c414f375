package app.persistence.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import database.DatabaseConversationEntry
import database.DatabaseConversationEntryWithRelated
import java.util.UUID

/**
 * Data access object for [DatabaseConversationEntry]; paged reads come newest first.
 */
@Dao
internal abstract class PagedEntryDao: UpsertDao<DatabaseConversationEntry> {

    /**
     * Reads list of [DatabaseConversationEntry].
     *
     * @param conversationId The UUID of conversation of the entry channelId.
     * @param timestamp Timestamp of the time where to start the range (excluded).
     * @param isOlderThanTimestamp Let specify if the operation is finding entries newer or older
     * than the given timestamp.
     * @return A pagedList of the [DatabaseConversationEntry] between the specified range
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query(
        """SELECT * FROM entries
            WHERE
            ((COALESCE(serverTimestamp, clientTimestamp) < :timestamp AND :isOlderThanTimestamp = 1) OR
            (COALESCE(serverTimestamp, clientTimestamp) > :timestamp AND :isOlderThanTimestamp = 0)) AND
            conversationId = :conversationId
        ORDER BY
            COALESCE(serverTimestamp, clientTimestamp) DESC"""
    )
    /**
     * Entries are sorted by server timestamp, or client timestamp when that is null, newest first,
     * in either direction. With the defaults, all entries of the conversation match. With
     * isOlderThanTimestamp false and timestamp 500, only entries after 500 match. An entry with
     * both timestamps null never matches.
     */
    abstract fun readPagedList(
        conversationId: UUID,
        timestamp: Long = Long.MAX_VALUE,
        isOlderThanTimestamp: Boolean = true
    ): PagingSource<Int, DatabaseConversationEntryWithRelated>

    /**
     * Returns the timestamp of a [DatabaseConversationEntry].
     *
     * @param entry [DatabaseConversationEntry] to get its timestamp
     * @return server timestamp of the entry or its client timestamp in case that is null.
     */
    @Query(
        "SELECT COALESCE(serverTimestamp, clientTimestamp) FROM entries WHERE entryId = :entryId"
    )
    /**
     * Not suspend, so Room rejects calls on the main thread unless main-thread queries are
     * allowed.
     */
    protected abstract fun entryTimestampById(entryId: String): Long

    internal fun entryTimestamp(entry: DatabaseConversationEntry): Long = entryTimestampById(entry.entryId)

    /**
     * Returns the rows changed; 0 when no entry has that entryId.
     */
    @Query(value = "UPDATE entries SET status = :status WHERE entryId = :entryId")
    internal abstract suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int

    /**
     * Passing null for a value sets that column to NULL.
     */
    @Query(value = "UPDATE entries SET errorMessage = :errorMessage, errorStatusCode = :errorCode WHERE entryId = :entryId")
    internal abstract suspend fun updateError(entryId: String, errorMessage: String?, errorCode: Int?): Int

    companion object
}
