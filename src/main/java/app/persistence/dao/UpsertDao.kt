package app.persistence.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Base insert and update calls. Both inserts skip a row whose key already exists and report -1 for
 * it, which [UpsertBaseDao] relies on.
 */
interface UpsertDao<T> {
    /**
     * Update an object from the database.
     * @return the number of entries updated
     */
    @Update
    suspend fun update(entity: T): Int

    /**
     * Insert a list of objects in the database.
     * @param entities the objects to be inserted.
     * @return ids inserted row's ids.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(entities: List<T>): List<Long>

    /**
     * Insert an object in the database.
     * @param entity the object to be inserted.
     * @return database row's id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entity: T): Long
}
