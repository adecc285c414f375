/*
 * Holds one process-wide notification list in companion state and hands out a sorted, enriched
 * view of it. replaceCachedList swaps the list and raises the dirty flag, which only setDirty can
 * clear, so callers decide when a change counts as consumed. getSortedNotifications writes the
 * related matter and a local date onto the cached objects, drops those without an entity and
 * orders the rest newest first. count and hasNotificationForMatter read the same list without
 * changing it.
 */
package app.notifications2

import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.docservices.models.notification.Entity
import au.com.dorrafen.docservices.models.notification.Notification
import au.com.dorrafen.docservices.models.notification.NotificationList
import au.com.dorrafen.services.util.DateUtil

class NotificationCache {
    companion object {
        /**
         * Shared by every caller, and null until replaceCachedList first runs, so reads until then
         * give empty, zero or false results.
         */
        private var cachedList: NotificationList? = null
        private var dirty = false

        fun setDirty(value: Boolean) {
            dirty = value
        }

        val isDirty get() = dirty

        /**
         * The returned ArrayList is new, but its elements are the cached objects, so the setters
         * below also change the cache.
         */
        fun getSortedNotifications(evsaFen: EvsaFen?): ArrayList<Notification> {
            val notificationList = cachedList
            val notifications = notificationList?.notifications

            if (notifications != null) {
                for (notification in notifications) {
                    val entity = notification.getContext().getEntity()
                    // A null evsaFen resets every related matter to null.
                    notification.setRelatedMatter(evsaFen?.getMatterEntry(entity?.relatedEntityId))
                }
            }

            // Dates are applied before filtering, so items without an entity are left alone by
            // applyLocalDate and then dropped.
            val result = notifications?.mapNotNull { notification ->
                applyLocalDate(notification)
                val entity = notification.getContext().getEntity()
                if (entity != null) {
                    notification
                } else {
                    null
                }
            }?.sortedWith(NotificationTimestampComparator())

            return ArrayList(result ?: listOf())
        }

        /**
         * Counts items with no entity too, so it can exceed the size of getSortedNotifications.
         */
        val count: Int
            get() {
                return cachedList?.notifications?.size ?: 0
            }

        fun hasNotificationForMatter(matterId: String): Boolean? {
            val notificationList = cachedList

            // Null items and items without an entity never match, and ids compare ignoring case,
            // so "m1" matches "M1".
            return notificationList?.notifications?.any {
                val entity = it?.context?.entity
                entity != null && matterId.equals(entity.relatedEntityId, ignoreCase = true)
            } ?: false
        }

        fun replaceCachedList(notificationList: NotificationList?): NotificationList? {
            cachedList = notificationList
            setDirty(true)
            return notificationList
        }

        /**
         * Appointments use the extra's start date and tasks its due date; other types, or a
         * missing extra, fall back to the timestamp, all converted from UTC to local.
         */
        private fun applyLocalDate(notification: Notification) {
            notification.getContext().getEntity()?.run {
                when (this.getEnumType(this.type)) {
                    Entity.Type.APPOINTMENT -> {
                        if (notification.getContext().getExtra() == null) {
                            notification.setDate(DateUtil.getLocalDateUsingUTC(notification.timestamp))
                        } else {
                            notification.setDate(
                                DateUtil.getLocalDateUsingUTC(
                                    notification.getContext().getExtra().getStartDate()
                                )
                            )
                        }
                    }
                    Entity.Type.TASK -> {
                        if (notification.getContext().getExtra() == null) {
                            notification.setDate(DateUtil.getLocalDateUsingUTC(notification.timestamp))
                        } else {
                            notification.setDate(
                                DateUtil.getLocalDateUsingUTC(
                                    notification.getContext().getExtra().getDueDate()
                                )
                            )
                        }
                    }
                    else -> notification.setDate(DateUtil.getLocalDateUsingUTC(notification.timestamp))
                }
            }
        }

        // Orders by timestamp, newest first
        private class NotificationTimestampComparator : Comparator<Notification> {
            override fun compare(o1: Notification, o2: Notification): Int {
                // compareValues ranks null lowest, so with the swapped arguments null timestamps
                // sort last.
                return compareValues(o2.timestamp, o1.timestamp)
            }
        }
    }
}
