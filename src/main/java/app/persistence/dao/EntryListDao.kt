package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import database.DatabaseDeployment as Deployment

/**
 * Data access object for [Deployment]
 */
@Dao
abstract class EntryListDao: UpsertBaseDao<Deployment>() {

    /**
     * Return the [Deployment] list
     * @return the [Deployment] list
     */
    @Query("SELECT * FROM deployments")
    internal abstract suspend fun getEntries(): List<Deployment>
}
