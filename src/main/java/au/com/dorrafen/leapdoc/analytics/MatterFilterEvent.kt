/*
 * Analytics event for a matter filter; options stays null when no options are given.
 */
package au.com.dorrafen.leapdoc.analytics

class MatterFilterEvent(
    override val name: String = "matter_filter",
    val options: String? = null
) : AnalyticsEvent()
