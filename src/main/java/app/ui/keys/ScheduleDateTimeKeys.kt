/*
 * Prefixes a schedule section's name to form its key, keeping the name's case.
 */
package app.ui.keys

object ScheduleDateTimeKeys {
    fun scheduleDateTimeSectionKey(name: String): String {
        return "schedule_date_time_section_" + name
    }
}
