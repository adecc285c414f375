package au.com.dorrafen.leapdoc.analytics

/**
 * track an exception that occurred in the app
 */
class ExceptionEvent(
        val error_code: String,
        val description: String
) : AnalyticsEvent() {

    override val name: String = "errors"

    /**
     * Codes are Ints, but error_code is a String, so convert a code before passing it.
     */
    enum class ErrorCode(val code: Int) {
        STAFF_UPDATE(16001),
        CARD_SEARCH(16002),
        CALLER_IDENTIFICATION(16011)
    }
}
