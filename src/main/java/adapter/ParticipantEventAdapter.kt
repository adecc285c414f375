package adapter

import androidx.room.Dao
import app.persistence.dao.UpsertBaseDao
import app.forms.result.FormResultInfo

/**
 * Data access object for [FormResultInfo]; adds nothing to the inherited upsert calls.
 */
@Dao
abstract class ParticipantEventAdapter : UpsertBaseDao<FormResultInfo>()
