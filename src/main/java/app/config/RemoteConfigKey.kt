package app.config

/**
 * Keys of the Firebase Remote Config values the app reads.
 */
object RemoteConfigKey {
    const val forceUpdateAndroid = "forceUpdateAndroid"
    const val enableMobileShield = "enableMobileShield"
}
