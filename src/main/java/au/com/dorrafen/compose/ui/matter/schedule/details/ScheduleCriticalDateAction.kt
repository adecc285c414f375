/*
 * Two actions for a scheduled critical date, each with a numeric id, a resource label and an
 * optional icon that only CLEAR has.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import app.contracts.LeapString
import app.contracts.LeapString.ResourceString
import au.com.dorrafen.R

enum class ScheduleCriticalDateAction(val id: Int) {

    SAVE(100),

    CLEAR(101);

    val label: LeapString
        get() = when (this) {
            CLEAR -> ResourceString(
                R.string.unschedule_critical_date
            )

            SAVE -> ResourceString(R.string.save)
        }

    val iconRes: Int?
        get() = when (this) {
            CLEAR -> R.drawable.ic_unschedule_critical_date
            else -> null
        }

    companion object {
        /**
         * An id that matches no entry, such as 102, makes first throw NoSuchElementException.
         */
        fun fromId(id: Int) = values().first { it.id == id }
    }
}
