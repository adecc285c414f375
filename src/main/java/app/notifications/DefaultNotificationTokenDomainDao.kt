/*
 * Keeps one device's push-notification token record in the core database and turns it into device
 * registration requests. An in-memory copy, cachedToken, is filled by forceRead, which also writes
 * an empty unregistered record when the database has none. The copy is refreshed after every write
 * and status or version update. Status-filtered reads go through readWithCache, which can withhold
 * the record, and save skips the write when the device id and push token already match.
 */
package app.notifications

import android.content.Context
import app.auth.convert.toRegisterDeviceRequest
import app.device.info.DeviceInfo
import app.device.info.LibraryInfo
import app.persistence.dao.CapabilitiesDao
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import database.DatabaseNotificationToken as NotificationToken
import messaging.RegistrationStatus
import smi.conversation.api.RegisterDeviceRequestProvider

/**
 * Provides persistence for the notification token
 */
internal class DefaultNotificationTokenDomainDao private constructor(
    context: Context,
    private val database: CoreDatabase,
    private val deviceInfo: DeviceInfo,
) : RegisterDeviceRequestProvider {
    private var cachedToken: NotificationToken? = null

    private val tokenDao: CapabilitiesDao
        get() = database.getCapabilitiesDao()

    private suspend fun forceRead(): NotificationToken {
        // With no stored record, an empty-token record is written with force, because the
        // non-forced save calls forceRead again and would recurse.
        val token = tokenDao.getCapabilities() ?: saveUnregistered("", force = true)
        cachedToken = token
        return token
    }

    // Returns null when a status is requested, the capabilities version is current and the stored status differs
    private suspend fun readWithCache(expectedStatus: RegistrationStatus?): NotificationToken? {
        // A cached copy is reused without rereading the database, so only paths that call
        // forceRead or saveForce refresh it.
        val cached = cachedToken ?: forceRead()
        val hasStatus = expectedStatus != null
        // Example: expected Unregistered, versions equal and stored Registered gives null. If the
        // stored version differs, the record is returned whatever its status.
        if (hasStatus &&
            cached.capabilitiesVersion == LibraryInfo.capabilitiesVersion &&
            cached.status != expectedStatus
        ) {
            return null
        }
        return cached
    }

    /**
     * Saves the token and returns the value if saved or pre-existing, throws if no token saved.
     */
    private suspend fun save(token: NotificationToken): String? {
        val saved = forceRead()
        // Only the push token and device id are compared, so a match leaves status and version
        // untouched and returns without writing.
        return if (saved.deviceToken == token.deviceToken && saved.deviceId == token.deviceId) {
            token.deviceToken
        } else {
            saveForce(token)
        }
    }

    private suspend fun saveForce(token: NotificationToken): String? {
        val id = tokenDao.upsert(token)
        // An upsert result of -1 is treated as failure, and the cache is left unchanged.
        if (id == -1L) {
            throw Exception("Unknown error occurred saving FCM token")
        }
        val savedToken = token.deviceToken
        // The cache takes the written value directly instead of rereading it.
        cachedToken = token
        return savedToken
    }

    suspend fun readUnregistered(): RegisterDeviceRequest? {
        return readWithCache(RegistrationStatus.Unregistered)?.toRegisterDeviceRequest()
    }

    suspend fun updateStatusRegistered(): RegisterDeviceRequest {
        // The status is changed in the database only, so forceRead must follow or the cached
        // status would be stale.
        tokenDao.updateStatus(RegistrationStatus.Registered)
        return forceRead().toRegisterDeviceRequest()
    }

    suspend fun updateCapabilityVersion(): RegisterDeviceRequest {
        val capabilitiesVersion = LibraryInfo.capabilitiesVersion
        // As with the status, forceRead refreshes the cache after the database change.
        tokenDao.updateCapabilitiesVersion(capabilitiesVersion)
        return forceRead().toRegisterDeviceRequest()
    }

    /**
     * The stored token's request: its push token when it has one, else the capabilities alone.
     */
    override suspend fun createDeviceRequest(): RegisterDeviceRequest =
        (cachedToken ?: forceRead()).toRegisterDeviceRequest()

    override suspend fun createCapabilitiesRequest(): RegisterDeviceRequest =
        RegisterDeviceRequest.RegisterCapabilitiesRequest()

    override suspend fun createPushNotificationsRequest(): RegisterDeviceRequest =
        RegisterDeviceRequest.RegisterPushNotificationsRequest((cachedToken ?: forceRead()).deviceToken)

    suspend fun saveUnregistered(token: String = "", force: Boolean = false): NotificationToken {
        val notificationToken = NotificationToken(
            deviceId = deviceInfo.deviceId(),
            deviceToken = token
        )
        if (force) {
            saveForce(notificationToken)
        } else {
            save(notificationToken)
        }
        // The built record is returned even when save found a match and wrote nothing.
        return notificationToken
    }

    companion object {
        fun create(context: Context): DefaultNotificationTokenDomainDao {
            // The database gets the application context, while DeviceInfo receives the context as
            // passed.
            val appContext = context.applicationContext
            return DefaultNotificationTokenDomainDao(
                context = context,
                database = CoreDatabase.compute(appContext),
                deviceInfo = DeviceInfo.compute(context)
            )
        }
    }
}
