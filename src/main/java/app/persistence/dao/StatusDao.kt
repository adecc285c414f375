package app.persistence.dao

import androidx.room.Dao
import database.DatabaseParticipant

/**
 * Data access object for [DatabaseParticipant]; adds nothing to the inherited upsert calls.
 */
@Dao
internal abstract class StatusDao: UpsertBaseDao<DatabaseParticipant>() {

}
