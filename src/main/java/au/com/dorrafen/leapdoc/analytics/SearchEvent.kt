/*
 * Analytics event for a search with nullable type and source, passed by name to keep the default
 * name.
 */
package au.com.dorrafen.leapdoc.analytics

class SearchEvent(
    override val name: String = "search",
    val type: String?,
    val source: String?
) : AnalyticsEvent()
