package app.persistence.dao

import androidx.room.Dao
import entities.RoutingWorkResultEntity

/**
 * Data access object for [RoutingWorkResultEntity]; adds nothing to the inherited upsert calls.
 */
@Dao
internal abstract class DeliveryDao: UpsertBaseDao<RoutingWorkResultEntity>() {

}
