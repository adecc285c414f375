/*
 * Decides when to show an app rating prompt from counters kept in FeedbackRequestPrefs.
 * recordEvent adds tally marks for listed events. shouldShowRatingPrompt combines the tally with a
 * waiting period chosen by the last result. recordRequestResult stores a new result, which also
 * restarts the waiting clock.
 */
package app.config

import java.util.Date

class RatingPrompter {

    companion object {
        private const val MIN_TALLY_MARKS = 10
        private val TALLY_EVENTS = HashMap<String, Boolean>().apply {
            put("email_send", true)
            put("comment_save", true)
            put("scan_document_save", true)
            put("timer_time", true)
            put("fee", true)
            put("cost_recovery", true)
            put("timer_save", true)
            put("card_create_in_plus_menu", true)
            put("matter_create", true)
            put("voice_record", true)
            put("lawconnect_share", true)
        }
    }

    // lazily initialized
    private val feedbackPrefs by lazy {
        FeedbackRequestPrefs.getInstance()
    }

    fun recordEvent(eventName: String) {
        if (feedbackPrefs.lastRequestResult == FeedbackRequestResult.RatingApproved.value) {
            return;
        }

        // Unlisted names look up null, which fails the == true test, so only these events count.
        if (TALLY_EVENTS[eventName] == true) {
            feedbackPrefs.incrementTallyMarkCount()
        }
    }

    fun shouldShowRatingPrompt(): Boolean {

        val tallyMarkCount = feedbackPrefs.tallyMarkCount

        if (tallyMarkCount < MIN_TALLY_MARKS) {
            return false
        }

        val now = Date().time

        // Periods are in seconds. Long.MAX_VALUE marks results that never prompt again, including
        // unknown stored values.
        val secondsUntilNextRequest = when (feedbackPrefs.lastRequestResult) {
            FeedbackRequestResult.None.value -> {
                // 90 days
                7776000L
            }
            FeedbackRequestResult.RatingApproved.value -> {
                Long.MAX_VALUE
            }
            FeedbackRequestResult.RatingDenied.value,
            FeedbackRequestResult.FeedbackDenied.value -> {
                // 182 days
                15724800L
            }
            FeedbackRequestResult.FeedbackApproved.value -> {
                // 365 days
                31536000L
            }
            else -> {
                Long.MAX_VALUE
            }
        }

        // no further prompt for this result
        if (secondsUntilNextRequest == Long.MAX_VALUE) {
            // Checked before the seconds are multiplied by 1000, which would overflow for
            // Long.MAX_VALUE.
            return false
        }

        val timeSinceLastRequest = now - feedbackPrefs.lastRequestTimestamp

        // Compares milliseconds. With result None and a last request 100 days ago, 8,640,000,000
        // ms exceeds 7,776,000,000, so the prompt shows.
        return timeSinceLastRequest > secondsUntilNextRequest * 1000
    }

    fun recordRequestResult(type: FeedbackRequestResult) {
        feedbackPrefs.lastRequestResult = type.value
    }

}
