package auth

/**
 * The platform facts plus the id this install is known by.
 */
interface DeviceConfig : AppConfig {
    fun getDeviceId(): String
}
