package adapter

import androidx.room.Dao
import app.persistence.dao.UpsertBaseDao
import form.FormHeader

/**
 * Data access object for [FormHeader]; adds nothing to the inherited upsert calls.
 */
@Dao
abstract class ConversationEventAdapter : UpsertBaseDao<FormHeader>()
