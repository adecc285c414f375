package auth

/**
 * What the messaging library offers the service, and the version of that list.
 */
interface CapabilityConfig {
    val capabilitiesVersion: String
    fun getCapabilities(): String
}
