package auth

/**
 * Facts about the platform the app runs on, sent to the messaging service with each session.
 */
interface AppConfig {
    fun getAppId(): String
    fun getOrgId(): String
    fun getEnvironment(): String
}
