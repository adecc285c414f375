package app.persistence.dao

import androidx.room.Dao
import entities.DatabaseEntry

/**
 * Data access object for [DatabaseEntry]; adds nothing to the inherited upsert calls.
 */
@Dao
internal abstract class ThreadDao: UpsertBaseDao<DatabaseEntry>() {

}
