package au.com.dorrafen.leapdoc.analytics

/**
 * track each time the system fails to capture the correct timestamp
 */
class AutoTimeFailureEvent(
        override val name: String = "auto_time_failure",
        val message: String? = null
) : AnalyticsEvent()
