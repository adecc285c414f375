/*
 * Enumerates six notification feature constants, each carrying only its name and ordinal.
 */
package app.push

enum class NotificationFeature {
    DIARY,
    FIREBASE,
    IDEAS_HUB,
    NOTIFICATION_CENTRE,
    LAW_CONNECT_SHARE,
    FORCE_LOGOUT
}
