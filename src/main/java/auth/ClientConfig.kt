package auth

/**
 * The name the app is shown under to the service.
 */
interface ClientConfig {
    fun getServiceName(): String
}
