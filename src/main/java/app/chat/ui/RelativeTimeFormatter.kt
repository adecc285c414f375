package app.chat.ui

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

internal object RelativeTimeFormatter {

    /**
     * Check whether a timestamp is elapsed for less than five seconds.
     *
     * @param timestamp timestamp in milliseconds
     * @param currentTimestamp current timestamp in milliseconds
     */
    fun isJustNow(timestamp: Long, currentTimestamp: Long = Date().time): Boolean {
        val differenceInSeconds = diffSeconds(before = timestamp, after = currentTimestamp)
        return differenceInSeconds < 5
    }

    internal fun diffSeconds(before: Long, after: Long): Int {
        val beforeInSeconds = TimeUnit.MILLISECONDS.toSeconds(before)
        val afterInSeconds = TimeUnit.MILLISECONDS.toSeconds(after)
        // Each value is truncated to whole seconds first: 999 ms and 1000 ms differ by 1 second. A
        // future timestamp gives a negative result.
        return (afterInSeconds - beforeInSeconds).toInt()
    }

    /**
     * Check whether two timestamps represent different day of the year.
     * @param before timestamp in milliseconds
     * @param after the same or later timestamp in milliseconds
     */
    internal fun isDifferentDay(before: Long, after: Long): Boolean {
        val beforeCalendar = Calendar.getInstance().apply { timeInMillis = before }
        val afterCalendar = Calendar.getInstance().apply { timeInMillis = after }
        // Only day of year is compared, so the same date in two different years counts as the same
        // day.
        return beforeCalendar[Calendar.DAY_OF_YEAR] != afterCalendar[Calendar.DAY_OF_YEAR]
    }

    /**
     * Check whether a timestamp represents today.
     * @param timestamp timestamp in milliseconds
     */
    internal fun isToday(timestamp: Long) = DateUtils.isToday(timestamp)

    /**
     * Rounds up: 0 gives 0, 60 gives 1, 61 gives 2.
     */
    internal fun secondsToMinutes(seconds: Int): Int = ceil(seconds / 60.toDouble()).toInt()

    internal fun formatTimestamp(timestamp: Long, currentTimestamp: Long = Date().time): String =
        when {
            // Checked first, so today and yesterday get a relative label plus the 12-hour time.
            isToday(timestamp) || isYesterday(timestamp) ->
                DateUtils.getRelativeTimeSpanString(
                    timestamp,
                    currentTimestamp,
                    DateUtils.DAY_IN_MILLIS
                ).toString() + " - " + formatTime(timestamp)
            isWithinLastWeek(timestamp, currentTimestamp) ->
                SimpleDateFormat("EEE - hh:mm aa", LocaleProvider.locale).format(Date(timestamp))
            else ->
                SimpleDateFormat("MMM d - hh:mm aa", LocaleProvider.locale).format(Date(timestamp))
        }

    private fun isWithinLastWeek(timestamp: Long, currentTimestamp: Long): Boolean =
        diffDays(timestamp, currentTimestamp) <= 7

    private fun diffDays(before: Long, after: Long): Int {
        // toDays counts whole days since the epoch, not local calendar days, while isToday uses
        // local time.
        val beforeInDays = TimeUnit.MILLISECONDS.toDays(before)
        val afterInDays = TimeUnit.MILLISECONDS.toDays(after)
        return (afterInDays - beforeInDays).toInt()
    }

    private fun isYesterday(timestamp: Long): Boolean =
        DateUtils.isToday(timestamp + DateUtils.DAY_IN_MILLIS)

    internal fun formatTime(timestamp: Long): String =
        SimpleDateFormat("hh:mm aa", LocaleProvider.locale).format(Date(timestamp))
}
