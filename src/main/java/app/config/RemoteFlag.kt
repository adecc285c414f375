/*
 * Three constants, each holding a private key string identical to its name.
 */
package app.config

enum class RemoteFlag(private val key: String) {
    forceUpdateAndroid("forceUpdateAndroid"),
    headlineMessage("headlineMessage"),
    enableMobileShield("enableMobileShield")
}
