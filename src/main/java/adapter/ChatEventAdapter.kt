package adapter

import androidx.room.Dao
import app.persistence.dao.UpsertBaseDao
import form.FormInput

/**
 * Data access object for [FormInput.DatePickerInput]; adds nothing to the inherited upsert calls.
 */
@Dao
abstract class ChatEventAdapter : UpsertBaseDao<FormInput.DatePickerInput>()
