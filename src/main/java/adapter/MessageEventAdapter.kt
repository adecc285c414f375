package adapter

import androidx.room.Dao
import app.persistence.dao.UpsertBaseDao
import app.forms.result.DatabaseRecordResult

/**
 * Data access object for [DatabaseRecordResult]; adds nothing to the inherited upsert calls.
 */
@Dao
abstract class MessageEventAdapter : UpsertBaseDao<DatabaseRecordResult>()
