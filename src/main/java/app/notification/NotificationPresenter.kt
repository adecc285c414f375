/*
 * Loads notifications, pairs them with the EvsaFen matter list and pushes both to the view.
 * refreshNotifications starts fetchNotificationPage, which follows continuation tokens while
 * collecting pages into one buffer, then calls loadEvsaFen. loadEvsaFen stores the returned matter
 * entries, filters the cached notifications by matter through collectNotifications, sorts them
 * newest first, updates the view and posts a list-update event. matterEntries, written by
 * loadEvsaFen, is what findMatterEntry and openDocument read, so matter lookups only succeed after
 * a successful load.
 */
package app.notification

import android.content.Context
import android.text.TextUtils
import app.contactaction.FeatureFlags
import app.documents.presenter.EvsaFenPresenter
import app.events.DataEvent
import app.events.EventBus
import app.notification.view.NotificationView
import app.notifications2.NotificationCache
import app.presenter.BasePresenter
import mvp.Presenter
import app.repository.DocumentRepository
import app.repository.NotificationService
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.docservices.models.notification.Notification
import au.com.dorrafen.docservices.models.notification.NotificationList
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.network.ServiceCallback

class NotificationPresenter(sessionData: SessionData, context: Context) : BasePresenter<NotificationView>(), Presenter {
    lateinit var notificationRepository: NotificationService
    lateinit var documentRepository: DocumentRepository
    lateinit var evsaFenPresenter: EvsaFenPresenter
    /**
     * Null until the first successful loadEvsaFen, so findMatterEntry returns null before then.
     */
    private var matterEntries: List<MatterEntry>? = null
    private var currentMatterId: String? = null
    /**
     * Refreshes the shared cache, sorts via EvsaFen, then keeps only notifications whose
     * relatedEntityId equals matterId ignoring case; for example "m1" keeps one tagged "M1". A
     * null or empty matterId returns the whole sorted list.
     */
    private fun collectNotifications(notifications: NotificationList?, evsaFen: EvsaFen, matterId: String?): ArrayList<Notification> {
        val notificationCache = NotificationCache
        notificationCache.replaceCachedList(notifications)
        val sortedNotifications = notificationCache.getSortedNotifications(evsaFen)
        if (!TextUtils.isEmpty(matterId)) {
            val matterNotifications = ArrayList<Notification>()
            for (notification in sortedNotifications) {
                if (matterId.equals(notification.context.entity.relatedEntityId, true)) {
                    matterNotifications.add(notification)
                }
            }
            return matterNotifications
        }
        return sortedNotifications
    }

    /**
     * Recurses once per page: a first page with token "t2" and 20 items, then a page with no token
     * and 5 items, hands loadEvsaFen one response holding all 25.
     */
    private fun fetchNotificationPage(continuationToken: String?, matterId: String?, buffer: ArrayList<Notification>?) {
        val descriptor = DataParams(DataType.NOTIFICATION_LIST, true)
        if (FeatureFlags.pagedNotifications) {
            notificationRepository.fetchUnreadNotifications(descriptor, continuationToken, object : ServiceCallback<NotificationList> {
                override fun onSuccess(response: NotificationList) {
                    // A null buffer skips accumulation, and the final response then carries null
                    // notifications.
                    buffer?.addAll(response.notifications)
                    // Stops on a missing or empty continuation token or an empty page; the
                    // stopping response is handed on with its notifications replaced by the
                    // accumulated buffer, its own page included.
                    if (TextUtils.isEmpty(response.continuationToken) || response.notifications.isEmpty()) {
                        response.notifications = buffer
                        loadEvsaFen(response, matterId)
                        return
                    }
                    fetchNotificationPage(response.continuationToken, matterId, buffer)
                }

                // A page failure stops the recursion and only shows the message.
                override fun onException(exception: Exception) {
                    view?.showMessage(exception.message)
                }
            })
        } else {
            // The non-paged path passes a null callback, so its result never reaches
            // loadEvsaFen from here.
            notificationRepository.fetchNotifications(descriptor, null)
        }
    }

    /**
     * Fire-and-forget: no callback, so a failed acknowledgement is not reported.
     */
    fun acknowledgeNotification(entity: Notification) {
        val descriptor = DataParams(DataType.NOTIFICATION_ACK, true)
        notificationRepository.fetchNotification(descriptor, entity, null)
    }

    /**
     * Also sent without a callback, so the view hears nothing back.
     */
    fun deleteNotifications(notifications: List<String>?) {
        val descriptor = DataParams(DataType.NOTIFICATION_DELETE, true)
        notificationRepository.fetchNotificationsByIds(descriptor, notifications, null)
    }

    /**
     * On success the document's missing matterId is filled from the caller's value before the
     * cached matter entry is looked up and the document is opened.
     */
    fun openDocument(matterId: String?, documentId: String) {
        val documentCallback = object : ServiceCallback<MatterDocument> {
            override fun onSuccess(response: MatterDocument) {
                (view as NotificationView).hideProgress()
                if (response.matterId == null) {
                    response.matterId = matterId
                }
                (view as NotificationView).openCommentDocument(findMatterEntry(matterId), response)
            }

            override fun onException(exception: Exception) {
                (view as NotificationView).hideProgress()
                (view as NotificationView).showMessage(exception.message)
            }
        }
        view.onSessionExpired()
        documentRepository.getMatterDocument(documentId, documentCallback)
    }

    /**
     * Linear search with an exact, case-sensitive match, unlike the case-insensitive filter in
     * collectNotifications; returns null when either input is null or nothing matches.
     */
    fun findMatterEntry(matterId: String?): MatterEntry? {
        if (matterId != null && matterEntries != null) {
            for (entry in matterEntries!!) {
                if (matterId == entry.matterId) {
                    return entry
                }
            }
        }
        return null
    }

    fun refreshNotifications(continuationToken: String?, matterId: String?) {
        // With notifications disabled nothing is cancelled, fetched or stored.
        if (!FeatureFlags.notificationsEnabled) {
            return
        }
        currentMatterId = matterId
        // Cancels pending repository calls before a new fetch starts with a fresh empty buffer.
        notificationRepository.cancel()
        fetchNotificationPage(continuationToken, matterId, ArrayList())
    }

    fun loadEvsaFen(notifications: NotificationList?, matterId: String?) {
        val bulkDescriptor = MatterParams(DataType.MATTER_LIST, true)
        evsaFenPresenter.requestEvsaFen(bulkDescriptor, object : ServiceCallback<EvsaFen> {
            override fun onSuccess(response: EvsaFen) {
                matterEntries = response.data
                val matterNotifications = collectNotifications(notifications, response, matterId)
                var notificationList: List<Notification>? = null
                if (matterNotifications != null) {
                    // newest first
                    notificationList =
                        ArrayList(matterNotifications).sortedWith(Comparator { lhs, rhs ->
                            compareValues(rhs.date,
                                    lhs.date)
                        })
                }
                // The cache is reset to the full unfiltered list, and the view receives that list
                // alongside the filtered, sorted one.
                NotificationCache.replaceCachedList(notifications)
                view?.showNotifications(notifications, notificationList ?: emptyList())
                // Posted after the view update with a null payload, only as a signal that the full
                // list changed.
                EventBus.getDefault().post(DataEvent<Any>(DataType.NOTIFICATION_ALL_LIST_UPDATE, null as Any?))
            }

            // Matter-list failures hide progress as well as showing the message.
            override fun onException(exception: Exception) {
                view?.hideProgress()
                view?.showMessage(exception.message)
            }
        })
    }
}
