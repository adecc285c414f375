/*
 * Holds what the appointment details screen shows. Most fields are copied from an Appointment by
 * AppointmentDetailsProcessor. It also has the onQuit and onManualAddressEntryRequested flags,
 * which that processor leaves false.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details

import au.com.dorrafen.docservices.models.diary.CalendarAttachment
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.diary.People
import java.util.Date

/**
 * Every field has a default, so a no-argument instance is valid: not editable, NORMAL importance,
 * with empty lists.
 */
data class AppointmentDetailsUiState(
    val isEditable: Boolean = false,
    val subject: String? = null,
    val location: String? = null,
    val isAllDay: Boolean = false,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val isOnlineMeeting: Boolean = false,
    val reminder: Int? = null,
    val importance: CalendarItem.Importance = CalendarItem.Importance.NORMAL,
    val attendees: List<People> = emptyList(),
    val organiser: People? = null,
    val attachments: List<CalendarAttachment> = emptyList(),
    val description: String? = null,

    val onQuit: Boolean = false,
    val onManualAddressEntryRequested: Boolean = false
)
