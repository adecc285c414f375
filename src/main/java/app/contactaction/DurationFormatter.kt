package app.contactaction

/**
 * Shows a timer's length in seconds as hours, minutes and seconds, for example 1:05:09.
 */
object DurationFormatter {
    @JvmStatic
    fun formatDuration(seconds: Long?): String {
        val total = seconds ?: 0L
        return String.format("%d:%02d:%02d", total / 3600, (total % 3600) / 60, total % 60)
    }
}
