/*
 * Analytics event with no fields, named search_matter_number by default.
 */
package au.com.dorrafen.leapdoc.analytics

class MatterNumberSearchEvent(
    override val name: String = "search_matter_number"
) : AnalyticsEvent()
