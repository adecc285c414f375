/*
 * Room DAO for DatabaseEntry rows, offering only inherited upsert calls.
 */
package app.persistence.dao

import androidx.room.Dao
import app.database2.DatabaseEntry

@Dao
internal abstract class ThreadDao: UpsertBaseDao<DatabaseEntry>() {

}
