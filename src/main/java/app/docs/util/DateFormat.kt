/*
 * Formats a date as day, full month name and year in the device locale.
 */
package app.docs.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.formatDayMonthYear(): String {
    val pattern = "dd MMMM yyyy"
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}
