/*
 * Room DAO for RoutingResultEntity rows, offering only inherited upsert calls.
 */
package app.persistence.dao

import androidx.room.Dao
import app.database2.DatabaseRoutingResult as RoutingResultEntity

@Dao
internal abstract class ReadStateDao: UpsertBaseDao<RoutingResultEntity>() {

}
