package app.persistence.dao

import androidx.room.Dao
import choicelist.DatabaseChoiceListValue

/**
 * Data access object for [DatabaseChoiceListValue]; adds nothing to the inherited upsert calls.
 */
@Dao
internal abstract class ReceiptDao: UpsertBaseDao<DatabaseChoiceListValue>() {

}
