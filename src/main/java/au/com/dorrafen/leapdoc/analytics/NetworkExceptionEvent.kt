/*
 * Analytics event always named errors that carries a textual error code and a description.
 */
package au.com.dorrafen.leapdoc.analytics

class NetworkExceptionEvent(
    val error_code: String,
    val description: String) : AnalyticsEvent() {
    /**
     * The name is not a constructor parameter, so no instance can change it.
     */
    override val name = "errors"

    /**
     * The constructors take a String or Int, not this enum, so pass its code, e.g. USER_INFO.code,
     * which is 15001.
     */
    enum class ErrorCode(val code: Int) {
        DOWNLOAD_DOCUMENT(14001),
        USER_INFO(15001),
        FIRM_INF(15002),
        STAFF_SECURITY(15003),
    }

    /**
     * Turns the number into decimal text, so 14001 becomes the error_code 14001.
     */
    constructor(errorCode: Int, description: String) : this(errorCode.toString(), description)
}
