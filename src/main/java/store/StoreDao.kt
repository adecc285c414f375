package store

import androidx.room.Dao
import app.persistence.dao.UpsertBaseDao
import entity.ChoiceListEntity

/**
 * Data access object for [ChoiceListEntity]; adds nothing to the inherited upsert calls.
 */
@Dao
abstract class StoreDao : UpsertBaseDao<ChoiceListEntity>()
