package au.com.dorrafen.leapdoc.analytics

/**
 * Track when a cost recovery entry has been created and fired
 * */
class DalleTorEntryEvent (
        override val name: String = "cost_recovery",
        val save_result: Boolean = false
): AnalyticsEvent()
