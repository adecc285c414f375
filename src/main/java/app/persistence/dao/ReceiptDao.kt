package app.persistence.dao

import androidx.room.Dao
import choicelist.DatabaseChoiceListValue as ChoiceListValue2

/**
 * Data access object for [ChoiceListValue2]; adds nothing to the inherited upsert calls.
 */
@Dao
internal abstract class ReceiptDao: UpsertBaseDao<ChoiceListValue2>() {

}
