package app.persistence.dao

import androidx.room.Dao
import database.DatabaseParticipant as Participant2

/**
 * Data access object for [Participant2]; adds nothing to the inherited upsert calls.
 */
@Dao
internal abstract class StatusDao: UpsertBaseDao<Participant2>() {

}
