package adapter

import androidx.room.Dao
import app.persistence.dao.UpsertBaseDao
import app.forms.result.FormErrorData

/**
 * Data access object for [FormErrorData]; adds nothing to the inherited upsert calls.
 */
@Dao
abstract class ContactEventAdapter : UpsertBaseDao<FormErrorData>()
