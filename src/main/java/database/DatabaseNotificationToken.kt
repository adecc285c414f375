package database

import app.device.info.LibraryInfo
import messaging.RegistrationStatus

/**
 * Stored notification token of this device and its registration status.
 */
data class DatabaseNotificationToken(
    val deviceId: String,
    val deviceToken: String,
    val appVersion: String? = null,
    val status: RegistrationStatus = RegistrationStatus.Unregistered,
    val capabilitiesVersion: String = LibraryInfo.capabilitiesVersion,
    val id: Long = 1L
)
