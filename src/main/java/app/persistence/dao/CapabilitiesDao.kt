package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import database.DatabaseNotificationToken as NotificationToken
import messaging.RegistrationStatus

/**
 * Data access object for [NotificationToken]
 */
@Dao
abstract class CapabilitiesDao: UpsertBaseDao<NotificationToken>() {

    /**
     * Return the [NotificationToken]
     * @return the [NotificationToken]
     */
    @Query("SELECT * FROM server_capabilities")
    abstract suspend fun getCapabilities(): NotificationToken?

    /**
     * Update the capabilities version from passed in value
     * @param capabilitiesVersion The new capabilities version
     * @return the number of capabilities entities updated
     */
    @Query("UPDATE server_capabilities SET capabilitiesVersion = :capabilitiesVersion")
    abstract suspend fun updateCapabilitiesVersion(capabilitiesVersion: String): Int

    /**
     * Update the status column from passed in value
     * @param status The new status
     * @return the number of capabilities entities updated
     */
    @Query("UPDATE server_capabilities SET status = :status")
    abstract suspend fun updateStatus(status: RegistrationStatus): Int
}
