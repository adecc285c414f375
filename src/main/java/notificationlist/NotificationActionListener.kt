package notificationlist

import au.com.dorrafen.docservices.models.notification.Notification

/**
 * What a notification row reports back: dismissed (acknowledged) or opened.
 */
interface NotificationActionListener {
    fun onAcknowledge(notification: Notification?)

    fun onOpen(notification: Notification?)
}
