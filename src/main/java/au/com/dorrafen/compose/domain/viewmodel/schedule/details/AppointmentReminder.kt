/*
 * Pairs each reminder choice with its label and an integer offset, and maps a stored integer back
 * to its choice by searching the entries in order.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule.details

enum class AppointmentReminder(val displayName: String, val value: Int) {
    /**
     * NONE uses -1 so it cannot clash with ZERO_MIN's 0. The other values grow with their labels
     * as minutes would, for example ONE_HOUR is 60 and ONE_DAY is 1440.
     */
    NONE("None", -1),
    ZERO_MIN("0 minute", 0),
    FIVE_MIN("5 minutes", 5),
    TEN_MIN("10 minutes", 10),
    FIFTEEN_MIN("15 minutes", 15),
    THIRTY_MIN("30 minutes", 30),
    ONE_HOUR("1 hour", 60),
    TWO_HOURS("2 hours", 120),
    THREE_HOURS("3 hours", 180),
    FOUR_HOURS("4 hours", 240),
    FIVE_HOURS("5 hours", 300),
    SIX_HOURS("6 hours", 360),
    SEVEN_HOURS("7 hours", 420),
    EIGHT_HOURS("8 hours", 480),
    NINE_HOURS("9 hours", 540),
    TEN_HOURS("10 hours", 600),
    ELEVEN_HOURS("11 hours", 660),
    HALF_DAY("0.5 day", 720),
    EIGHTEEN_HOURS("18 hours", 1080),
    ONE_DAY("1 day", 1440),
    TWO_DAY("2 days", 2880),
    THREE_DAY("3 days", 4320),
    FOUR_DAY("4 days", 5760),
    ONE_WEEK("1 week", 10080),
    TWO_WEEKS("2 weeks", 20160);

    companion object {
        fun fromValue(value: Int): AppointmentReminder {
            // Every value is unique, so at most one entry matches. Any unlisted value, for example
            // 45, makes first throw NoSuchElementException.
            return values().first { it.value == value }
        }
    }
}
