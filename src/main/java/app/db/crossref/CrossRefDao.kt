/*
 * Six Room DAOs for cross-reference entities share one generic insert and update contract. Each
 * abstract @Dao class only fixes the entity type, and Room generates its implementation.
 */
package app.db.crossref

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import entity.ConversationEntryParticipantCrossRef
import entity.ConversationParticipantCrossRef
import entity.EntriesParticipantCrossRef
import entity.FormOptionItemCrossRef
import entity.FormOptionItemSelectionCrossRef
import entity.ItemWithInteractionsCrossRef

/**
 * Insert and update calls of a cross-reference table. An insert skips a pair that is already
 * stored and reports -1 for it.
 */
interface CrossRefDao<T> {
    /**
     * Room returns the row ids in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAndReturnIds(entities: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAndReturnId(entity: T): Long

    /**
     * Rows are matched by primary key, and the result counts the updated rows, 0 when none
     * matches.
     */
    @Update
    suspend fun update(entity: T): Int
}

@Dao
abstract class ConversationEntryParticipantDaoBase : CrossRefDao<ConversationEntryParticipantCrossRef>

@Dao
abstract class ConversationParticipantDaoBase : CrossRefDao<ConversationParticipantCrossRef>

@Dao
abstract class EntriesParticipantDaoBase : CrossRefDao<EntriesParticipantCrossRef>

@Dao
abstract class FormOptionItemDaoBase : CrossRefDao<FormOptionItemCrossRef>

@Dao
abstract class FormOptionItemSelectionDaoBase : CrossRefDao<FormOptionItemSelectionCrossRef>

@Dao
abstract class ItemWithInteractionsDaoBase : CrossRefDao<ItemWithInteractionsCrossRef>
