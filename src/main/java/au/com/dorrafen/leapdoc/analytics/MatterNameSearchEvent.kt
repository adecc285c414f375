/*
 * Analytics event with no fields, named search_matter_name by default.
 */
package au.com.dorrafen.leapdoc.analytics

class MatterNameSearchEvent(
    override val name: String = "search_matter_name"
) : AnalyticsEvent()
