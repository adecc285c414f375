package adapter

import androidx.room.Dao
import app.persistence.dao.UpsertBaseDao
import form.FormInput

/**
 * Data access object for [FormInput.TextInput]; adds nothing to the inherited upsert calls.
 */
@Dao
abstract class ReadReceiptEventAdapter : UpsertBaseDao<FormInput.TextInput>()
