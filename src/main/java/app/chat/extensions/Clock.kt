package app.chat.extensions

import java.util.Date

/**
 * Wall-clock time, so elapsed values can jump when the system time is changed.
 */
object Clock {
    /**
     * Returns the current system time in milliseconds.
     *
     * @return The current time in milliseconds since January 1, 1970 UTC.
     */
    fun currentTimeMillis() = Date().time
}
