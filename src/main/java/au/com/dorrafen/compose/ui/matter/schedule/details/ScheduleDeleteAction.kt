/*
 * Save and delete actions for a schedule item, with ids 100 and 101, resource labels, and an icon
 * only for DELETE.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import app.contracts.LeapString
import app.contracts.LeapString.ResourceString
import au.com.dorrafen.R

enum class ScheduleDeleteAction(val id: Int) {
    SAVE(100),
    DELETE(101);

    val label: LeapString
        get() = when (this) {
            DELETE -> ResourceString(
                R.string.delete
            )

            SAVE -> ResourceString(R.string.save)
        }

    val iconRes: Int?
        get() = when (this) {
            DELETE -> R.drawable.ic_delete_bin
            else -> null
        }

    companion object {
        /**
         * These ids are the same as in ScheduleCriticalDateAction, so fromId must be called on the
         * enum the id came from.
         */
        fun fromId(id: Int) = values().first { it.id == id }
    }
}
