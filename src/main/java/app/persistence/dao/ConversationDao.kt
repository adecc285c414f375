package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import database.DatabaseConversationWithRelated as ConversationWithRelated
import database.DatabaseConversation
import kotlinx.coroutines.flow.Flow
import app.persistence.model.InboundWatermarkUpdate
import app.persistence.model.OutboundWatermarkUpdate
import java.util.UUID

/**
 * Data access object for [DatabaseConversation] and the related rows read with it.
 */
@Dao
abstract class ConversationDao : UpsertBaseDao<DatabaseConversation>() {

    /**
     * Checks by conversationId of the conversation.
     *
     * @param conversationId The UUID channelId of the conversation.
     * @return The [ConversationWithRelated] instance of the conversation, if any.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query(
        value = """SELECT * FROM conversations WHERE conversationId = :conversationId
        """
    )
    internal abstract suspend fun getConversation(
        conversationId: UUID
    ): ConversationWithRelated?

    /**
     * Reads list of [ConversationWithRelated].
     *
     * @param limit The maximum size of the result.
     * @param conversationId The nullable UUID of conversation where to start the range.
     * @param timestamp Timestamp of the time where to start the range (excluded).
     * @param isOlderThanTimestamp Let specify if the operation is finding conversations newer or
     * older than the given timestamp.
     * @return A list of [ConversationWithRelated] instances of the conversation.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query(
        value = """SELECT * FROM conversations
            WHERE
            ((lastActivityOn < :timestamp AND :isOlderThanTimestamp = 1) OR 
            (lastActivityOn > :timestamp AND :isOlderThanTimestamp = 0))
            ORDER BY
            (lastActivityOn * :orderByActivityDescending) +
            (-lastActivityOn * (:orderByActivityDescending = 0)) DESC

            LIMIT :limit"""
    )
    /**
     * SQLite binds the booleans as 1 or 0. When orderByActivityDescending is 1, the sort key is
     * lastActivityOn, so the newest come first. When it is 0, the key is -lastActivityOn, so the
     * oldest come first. For activities 10 and 20 that gives 20, 10 or 10, 20. With the defaults,
     * every conversation is older than Long.MAX_VALUE.
     */
    internal abstract suspend fun readConversationList(
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true
    ): List<ConversationWithRelated>

    /**
     * Reads list of [ConversationWithRelated].
     *
     * @param limit The maximum size of the result.
     * @param conversationId The nullable UUID of conversation where to start the range.
     * @param timestamp Timestamp of the time where to start the range (excluded).
     * @param orderByActivityDescending Let control the order of the loaded conversations.
     * @param isOlderThanTimestamp Let specify if the operation is finding conversations newer or
     * older than the given timestamp.
     * @return A [Flow] of list of [ConversationWithRelated] instances of the conversation.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query(
        value = """SELECT * FROM conversations
            WHERE
            ((lastActivityOn < :timestamp AND :isOlderThanTimestamp = 1) OR
            (lastActivityOn > :timestamp AND :isOlderThanTimestamp = 0))
            ORDER BY
            (lastActivityOn * :orderByActivityDescending) +
            (-lastActivityOn * (:orderByActivityDescending = 0)) DESC

            LIMIT :limit"""
    )
    /**
     * Same query as [readConversationList]; the Flow emits a new list whenever the queried tables
     * change.
     */
    internal abstract fun readConversationListAsFlow(
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true
    ): Flow<List<ConversationWithRelated>>

    /**
     * Counts entries of one conversation read after lastReadOn and not after
     * lastActivityTimestamp. The join compares serverTimestamp directly, so entries whose
     * serverTimestamp is null never count. Example: lastReadOn 100, entries at 90, 150 and 250,
     * lastActivityTimestamp 200 gives 1.
     */
    @Query(
        "SELECT COUNT(*) FROM conversations c " +
        "JOIN message_entries me ON c.conversationId = me.conversationId " +
        "AND c.lastReadOn < me.serverTimestamp " +
        "WHERE c.lastReadOn < COALESCE(me.serverTimestamp, me.clientTimestamp, 0) " +
        "AND COALESCE(me.serverTimestamp, me.clientTimestamp, 0) <= COALESCE(:lastActivityTimestamp, me.serverTimestamp, me.clientTimestamp, 0) " +
        "AND c.conversationId = :conversationId"
    )
    /**
     * lastActivityTimestamp is non-null, so it is always the upper bound the COALESCE picks.
     */
    internal abstract suspend fun countUnreadSince(
        conversationId: UUID,
        lastActivityTimestamp: Long
    ): Int

    /**
     * Update conversation inbound watermark.
     */
    @Update(entity = DatabaseConversation::class)
    internal abstract suspend fun updateInboundWatermark(conversationInboundHighWatermarkUpdate: InboundWatermarkUpdate): Int

    /**
     * Update conversation outbound watermark.
     */
    @Update(entity = DatabaseConversation::class)
    internal abstract suspend fun updateOutboundWatermark(conversationOutboundHighWatermarkUpdate: OutboundWatermarkUpdate): Int

    companion object

}
