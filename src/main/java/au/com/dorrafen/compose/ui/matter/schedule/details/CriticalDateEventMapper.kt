/*
 * Copies a critical date onto an appointment or task. It appends the critical date's subject, and
 * it sets the item's times only when the critical date's start differs from DateUtil.DEFAULT_DATE.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import au.com.dorrafen.docservices.models.diary.Appointment
import au.com.dorrafen.docservices.models.diary.Todo
import au.com.dorrafen.docservices.models.matter.CriticalDate
import au.com.dorrafen.services.util.DateUtil
import org.joda.time.DateTime

object CriticalDateEventMapper {
    /**
     * Marks the appointment all-day and links it by criticalDateId. Subjects join with no
     * separator, so "Call " plus "Filing" gives "Call Filing". The end is always 30 minutes after
     * the start DateUtil returns, for example 10:00 to 10:30.
     */
    fun addCriticalDateToAppointment(
        appointment: Appointment, criticalDate: CriticalDate
    ) {
        appointment.criticalDateId = criticalDate.id
        appointment.isAllDay = true
        appointment.setSubject(appointment.getSubject() + criticalDate.subject)
        if (criticalDate.startDate != DateUtil.DEFAULT_DATE) {
            val start = DateUtil.get30MinutesInterval(criticalDate.startDate)
            appointment.startDate = start
            val end = DateTime(start).plusMinutes(30).toDate()
            appointment.endDate = end
        }
    }

    /**
     * Copies both task dates unchanged. The end date is copied whenever the start differs from
     * DEFAULT_DATE, and it is not checked itself.
     */
    fun addCriticalDateToTodo(
        task: Todo, criticalDate: CriticalDate
    ) {
        task.subject = task.getSubject() + criticalDate.subject
        if (criticalDate.startDate != DateUtil.DEFAULT_DATE) {
            task.startDate = criticalDate.startDate
            task.endDate = criticalDate.endDate
        }
    }
}
