package au.com.dorrafen.docservices.models.matter

import au.com.dorrafen.docservices.models.diary.CalendarItem

/**
 * The calendar items (tasks, critical dates and appointments) of one matter.
 */
class CalendarItemList {
    var matterId: String? = null

    var data: MutableList<CalendarItem>? = null

    fun isEmpty(): Boolean = data.isNullOrEmpty()
}
