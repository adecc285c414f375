package adapter

import androidx.room.Dao
import app.persistence.dao.UpsertBaseDao
import form.SingleInputSection

/**
 * Data access object for [SingleInputSection]; adds nothing to the inherited upsert calls.
 */
@Dao
abstract class TypingEventAdapter : UpsertBaseDao<SingleInputSection>()
