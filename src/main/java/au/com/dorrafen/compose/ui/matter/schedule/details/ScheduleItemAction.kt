/*
 * Lists the actions offered on a schedule item, each with a numeric code, a title and an optional
 * icon. fromCode maps a code back to its action.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import au.com.dorrafen.R
import app.contracts.LeapString

internal enum class ScheduleItemAction(
    val code: Int
) {
    SAVE(100),
    DELETE(101)
    ;

    val title: LeapString
        get() = when (this) {
            SAVE -> LeapString.ResourceString(R.string.save)
            DELETE -> LeapString.ResourceString(R.string.delete)
        }

    val iconRes: Int?
        get() = when (this) {
            SAVE -> null
            DELETE -> R.drawable.ic_delete_bin
        }

    companion object {
        internal fun fromCode(id: Int): ScheduleItemAction {
            // Throws NoSuchElementException for any code other than 100 or 101.
            return ScheduleItemAction.values().first { it.code == id }
        }
    }
}
