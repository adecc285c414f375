package au.com.dorrafen.compose.domain.viewmodel.schedule

import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.matter.CriticalDate

/**
 * Sorts ascending by order. A non-critical item ties with a critical date of order 0.
 */
internal class CriticalDateComparator : Comparator<CalendarItem> {
    // Items that are not critical dates count as order 0
    override fun compare(o1: CalendarItem, o2: CalendarItem): Int {
        return ((o1 as? CriticalDate)?.order ?: 0).compareTo((o2 as? CriticalDate)?.order ?: 0)
    }

}
