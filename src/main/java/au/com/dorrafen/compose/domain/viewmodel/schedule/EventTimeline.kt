/*
 * Classifies a date against the current day through DateUtil. Null gives UNKNOWN, and today is
 * tested before future to give TODAY. Later dates give FUTURE, and everything else gives EARLIER.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule

import au.com.dorrafen.services.util.DateUtil
import java.util.Date

enum class EventTimeline(val value: Int) {
    UNKNOWN(0),
    FUTURE(1),
    TODAY(2),
    EARLIER(3);

    companion object {
        fun fromDate(date: Date?): EventTimeline {
            return when (date) {
                null -> UNKNOWN
                else -> when {
                    DateUtil.isToday(date) -> TODAY
                    DateUtil.isFuture(date) -> FUTURE
                    else -> EARLIER
                }
            }
        }
    }

    fun isTodayOrFuture() = this == TODAY || this == FUTURE
}
