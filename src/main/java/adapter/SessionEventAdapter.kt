package adapter

import androidx.room.Dao
import app.persistence.dao.UpsertBaseDao
import form.FilledInput

/**
 * Data access object for [FilledInput]; adds nothing to the inherited upsert calls.
 */
@Dao
abstract class SessionEventAdapter : UpsertBaseDao<FilledInput>()
