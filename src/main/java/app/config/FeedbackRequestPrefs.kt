/*
 * Singleton over a private preferences file that records when the app last asked for feedback, the
 * outcome of that request and a running tally of counted events. Each property reads and writes
 * the file directly and keeps no cached copy. The first construction seeds defaults when no
 * initial timestamp is stored.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import au.com.dorrafen.leapmobile.MobileApplication
import java.util.Date

/**
 * Feedback request prompt preferences
 */
class FeedbackRequestPrefs {

    companion object {
        private val INSTANCE = FeedbackRequestPrefs()

        @JvmStatic
        fun getInstance(): FeedbackRequestPrefs {
            return INSTANCE
        }
    }

    private val prefs: SharedPreferences = MobileApplication.getInstance().getSharedPreferences("feedback_request_prefs", Context.MODE_PRIVATE)

    /**
     * Must stay below prefs, because Kotlin runs initializers in declaration order and this block
     * reads prefs.
     */
    init {
        initializeIfNeeded()
    }

    private fun initializeIfNeeded() {
        // A stored zero means the file was never seeded, and this is the only first-run marker.
        if (initialTimestamp == 0L) {
            val now = Date().time

            initialTimestamp = now
            lastRequestTimestamp = now - (60 * 60 * 24)

            lastRequestResult = FeedbackRequestResult.None.value
            tallyMarkCount = 0
        }
    }

    var lastRequestResult: Int
        get() = prefs.getInt("lastRequestResultKey", 0)
        set(value) {
            prefs.edit().putInt("lastRequestResultKey", value).apply()

            // Every result write also stamps the current time, including the write in
            // initializeIfNeeded, so the timestamp always follows the latest result write.
            lastRequestTimestamp = Date().time
        }

    private var initialTimestamp: Long
        get() = prefs.getLong("initialTimestampKey", 0)
        set(value) {
            prefs.edit().putLong("initialTimestampKey", value).apply()
        }

    var lastRequestTimestamp: Long
        get() = prefs.getLong("lastRequestTimestampKey", 0)
        private set(value) {
            prefs.edit().putLong("lastRequestTimestampKey", value).apply()
        }

    var tallyMarkCount: Int
        get() = prefs.getInt("tallyMarkCountKey", 0)
        set(value) {
            prefs.edit().putInt("tallyMarkCountKey", value).apply()
        }

    fun incrementTallyMarkCount() {
        tallyMarkCount += 1
    }

}
