/*
 * Function object that takes a calendar callback and never calls it.
 */
package app.ui.shared

import java.util.Calendar

object EmptyCalendarCallback : ((Calendar?) -> Unit) -> Unit {
    fun acceptCallback(callback: (Calendar?) -> Unit) {
    }

    override fun invoke(callback: (Calendar?) -> Unit) {
        acceptCallback(callback)
    }
}
