package app.persistence.dao

import androidx.room.Dao
import app.database2.DatabaseUnknownEntry as ReactionEntity

/**
 * Data access object for [ReactionEntity]; adds nothing to the inherited upsert calls.
 */
@Dao
internal abstract class ReactionDao: UpsertBaseDao<ReactionEntity>() {

}
