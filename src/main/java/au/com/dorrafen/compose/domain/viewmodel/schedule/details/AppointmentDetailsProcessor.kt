/*
 * Turns a diary Appointment into an AppointmentDetailsUiState. Missing attendee and attachment
 * lists become empty lists, HTML comments are stripped from the body, and editability is decided
 * from UserManager state.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details

import au.com.dorrafen.docservices.models.diary.Appointment
import app.push.NotificationFeature
import app.push.UserManager
import java.util.regex.Pattern

object AppointmentDetailsProcessor {

    /**
     * Returns null for a null body. Otherwise it removes every <!-- ... --> block, multi-line ones
     * too, then trims edge characters at or below space. For example, "<!-- x -->\n Hi " becomes
     * "Hi".
     */
    private fun removeHtmlComment(htmlString: String?) = htmlString?.let {
        val pattern = Pattern.compile("<!--(.*?)-->", Pattern.DOTALL)
        val matcher = pattern.matcher(it)
        var r = it
        while (matcher.find()) {
            r = r.replace(matcher.group(), "")
        }
        r
    }?.trim { it <= ' ' }

    fun processData(
        currentStaffId: String,
        appointment: Appointment
    ) = AppointmentDetailsUiState(
        location = appointment.location,
        isAllDay = appointment.isAllDay,
        startDate = appointment.startDate,
        endDate = appointment.endDate,
        isOnlineMeeting = appointment.onlineMeeting != null,
        reminder = appointment.reminder,
        importance = appointment.importance,
        attendees = appointment.attendees ?: emptyList(),
        attachments = appointment.attachments ?: emptyList(),
        description = removeHtmlComment(appointment.body),
        organiser = appointment.organizer,
        isEditable = run {
            val isOrganizer = currentStaffId == appointment.organizer?.staffId
            val isLinked = UserManager.userInfo?.externalUser?.isLinked ?: false
            // All three conditions must hold: the diary feature is on, the external user is
            // linked, and the caller is the organiser. A null organiser or missing user info makes
            // this false.
            UserManager.hasFeature(NotificationFeature.DIARY) &&
                    isLinked &&
                    isOrganizer
        },
        subject = appointment.subject
    )
}
