package app.persistence.dao

import androidx.room.Dao
import androidx.room.Transaction

/**
 * Data Access Object that handles the save operation of an Entity in the Database.
 */
@Dao
abstract class UpsertBaseDao<T> : UpsertDao<T> {

    /**
     * Inserts the object, or updates it when the insert was ignored, in which case 0 is returned.
     */
    @Transaction
    internal suspend fun upsert(entity: T): Long {
        // @Transaction runs the insert and the fallback update together, so no other write lands
        // between them.
        return shouldUpdate(entity, insert(entity))
    }

    /**
     * Inserts a list of objects; each object whose insert was ignored is updated instead and
     * gets 0 as its id.
     */
    @Transaction
    internal suspend fun upsertAll(entities: List<T>): List<Long> {
        val insertedIds = insertAll(entities)
        val itemIds = insertedIds.toMutableList().apply {
            // insertAll returns one id per object in input order, so the index pairs each id with
            // its object.
            insertedIds.forEachIndexed { index, id -> this[index] = shouldUpdate(entities[index], id) }
        }
        return itemIds
    }

    // An insert ignored on conflict reports -1; the object is then updated instead.
    private suspend fun shouldUpdate(entity: T, returnValue: Long): Long {
        if (returnValue == -1L) {
            update(entity)
            return 0L
        }
        return returnValue
    }
}
