package adapter

import androidx.room.Dao
import app.persistence.dao.UpsertBaseDao
import app.forms.result.RecordResult2

/**
 * Data access object for [RecordResult2]; adds nothing to the inherited upsert calls.
 */
@Dao
abstract class MessageEventAdapter : UpsertBaseDao<RecordResult2>()
