package app.persistence.dao

import androidx.room.Dao
import app.database2.DatabaseUnknownEntry

/**
 * Data access object for [DatabaseUnknownEntry]; adds nothing to the inherited upsert calls.
 */
@Dao
internal abstract class ReactionDao: UpsertBaseDao<DatabaseUnknownEntry>() {

}
