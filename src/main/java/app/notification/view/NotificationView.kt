package app.notification.view

import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.notification.Notification
import au.com.dorrafen.docservices.models.notification.NotificationList
import mvp.BaseView

/**
 * The notification list screen as its presenter drives it.
 */
interface NotificationView : BaseView {
    /**
     * The full list as loaded, and the notifications to show (those of one matter when filtered).
     */
    fun showNotifications(notificationList: NotificationList?, filteredNotifications: List<Notification>)

    fun openCommentDocument(matter: MatterEntry?, matterDocument: MatterDocument?)
}
