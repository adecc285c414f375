/*
 * Room DAO upserting DatabaseDorveNoField rows, which also counts one conversation's participants
 * rows.
 */
package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import app.dorveno.DatabaseDorveNoField
import java.util.UUID

@Dao
abstract class MessageCountDao: UpsertBaseDao<DatabaseDorveNoField>() {
    /**
     * Counts participants rows with this conversationId; returns zero when none match.
     */
    @Query("SELECT COUNT(*) FROM participants WHERE conversationId = :conversationId")
    abstract suspend fun countMessages(conversationId: UUID): Int
}
