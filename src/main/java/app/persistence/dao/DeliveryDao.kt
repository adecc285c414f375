/*
 * Room DAO for RoutingWorkResultEntity rows, offering only inherited upsert calls.
 */
package app.persistence.dao

import androidx.room.Dao
import app.database2.DatabaseRoutingWorkResult as RoutingWorkResultEntity

@Dao
internal abstract class DeliveryDao: UpsertBaseDao<RoutingWorkResultEntity>() {

}
