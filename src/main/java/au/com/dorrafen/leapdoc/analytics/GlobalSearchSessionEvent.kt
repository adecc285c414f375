package au.com.dorrafen.leapdoc.analytics

/**
 * capture details for a particular global search session.
 * */
class GlobalSearchSessionEvent(
        override val name: String = "global_search_session",
        val items_opened_count: String?,
        val type: String?
): AnalyticsEvent()
