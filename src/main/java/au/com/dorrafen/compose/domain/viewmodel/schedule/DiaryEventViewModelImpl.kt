/*
 * Wraps one CalendarItem as a DiaryEventItem, computing most display values once in init.
 * dateTimeLabel, title and sectionHeaderLabel are instead read from the item on every access.
 * Editing stays on only when the caller passes true and the user has the diary feature with a
 * linked external account and is the item's organizer. The first and last flags start false and
 * are set afterwards through the setters.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule

import androidx.lifecycle.ViewModel
import app.docs.util.AppointmentMeetingChecker
import app.push.NotificationFeature
import app.push.UserManager
import au.com.dorrafen.docservices.models.diary.Appointment
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.diary.Todo
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.services.util.DateUtil

open class DiaryEventViewModelImpl(
    private val calendarItem: CalendarItem,
    private var isEditable: Boolean = false
) : ViewModel(), DiaryEventItem {
    private val isUserSuperDiaryEnabled: Boolean
    private var isFirstItem = false
    private var isLastItem = false
    private val isOwner: Boolean
    override val data: CalendarItem
        get() {
            return calendarItem
        }
    final override val type: CalendarItem.CalendarItemType
    override val dateTimeLabel: String
        get() {
            val startDate = data.startDate
            val isAllDay = data.isAllDay
            // All-day items show a fixed label. Other items show start and end times, each
            // formatted by DateUtil.getStringTime and joined by " - ".
            return if (isAllDay)
                "All Day"
            else
                (DateUtil.getStringTime(startDate)
                    .toString() + " - " + DateUtil.getStringTime(data.endDate))
        }
    override val initials: String?
        get() = data.organizer?.initials
    override val sectionHeaderLabel: String
        get() {
            // To get section header
            return DateUtil.getDayNameMonthYearString(data.indexKey, true)
        }

    // The stored value is kept but the label always comes from the subject
    override var title: String = ""
        get() = data.subject ?: "No Subject"


    final override val refinedTitle: String
    final override var priority: CalendarItem.Importance
    final override val matterNumber: String
    final override val matterId: String
    final override val numberOfAttendees: Int;
    final override val showsPriorityLabel: Boolean
    final override val timeline: EventTimeline
    private val isCompleted: Boolean

    init {
        val ctx = MobileApplication.getInstance()
        // With no application instance, the user counts as neither diary-enabled nor owner, and
        // that also forces editing off.
        if (ctx != null) {
            val userManager = UserManager
            val isLinked = userManager.userInfo?.externalUser?.isLinked ?: false
            isUserSuperDiaryEnabled = userManager.hasFeature(NotificationFeature.DIARY) && isLinked
            // Ownership needs a non-blank organizer staff id equal to the signed-in user's staff
            // id. A missing organizer gives false.
            isOwner =
                !data.organizer?.staffId.isNullOrBlank() && (data.organizer?.staffId == userManager.staffId)
        } else {
            isUserSuperDiaryEnabled = false
            isOwner = false
        }

        if (!isUserSuperDiaryEnabled || !isOwner) {
            isEditable = false
        }
        type = data.calendarItemType
        refinedTitle = data.subjectShortVersion
        priority = data.importance
        matterNumber = data.matterNumber ?: ""
        matterId = data.matterId ?: ""
        numberOfAttendees = 1
        showsPriorityLabel =
            data.importance == CalendarItem.Importance.HIGH
        // The timeline is fixed at construction. An item built as TODAY stays TODAY after midnight
        // until a new wrapper is made.
        timeline = EventTimeline.fromDate(data.startDate)
        isCompleted = if (data is Todo) {
            (data as Todo).status == CalendarItem.Status.COMPLETED
        } else {
            false
        }
    }

    override fun isOnlineMeeting(): Boolean {
        // Only appointments are checked, and AppointmentMeetingChecker makes the decision. Every
        // other item type returns false.
        return if (data is Appointment) AppointmentMeetingChecker.hasOnlineMeeting(data as Appointment) else false
    }

    override fun isCompleted(): Boolean {
        return isCompleted
    }

    override fun isFirstItem(): Boolean {
        return isFirstItem
    }

    override fun isLastItem(): Boolean {
        return isLastItem
    }

    /**
     * toDiaryEventItems calls this after construction. Wrappers made directly from lists keep
     * false.
     */
    open fun setFirstItem(firstItem: Boolean) {
        isFirstItem = firstItem
    }

    open fun setLastItem(lastItem: Boolean) {
        isLastItem = lastItem
    }

    open suspend fun loadData() {
    }
}
