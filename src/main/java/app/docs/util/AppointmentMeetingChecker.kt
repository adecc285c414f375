package app.docs.util

import au.com.dorrafen.docservices.models.diary.Appointment

/**
 * [AppointmentMeetingChecker] is a utility object responsible for determining whether a given
 * [Appointment] includes an online meeting by checking the online meeting's `providerMeetingId`.
 */
object AppointmentMeetingChecker {

    /**
     * Checks if the provided [Appointment] has an online meeting with a non-null and non-empty `providerMeetingId`.
     *
     * @param appointment The [Appointment] to check.
     * @return `true` if the appointment has an online meeting id, `false` otherwise.
     */
    fun hasOnlineMeeting(appointment: Appointment): Boolean {
        // The `== true` check turns a missing meeting, a null id and an empty id all into false. A
        // blank id such as " " counts as present.
        return appointment.onlineMeeting?.providerMeetingId?.isNotEmpty() == true
    }
}
