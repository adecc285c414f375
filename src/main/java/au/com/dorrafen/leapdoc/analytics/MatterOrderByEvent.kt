/*
 * Analytics event for matter ordering; name comes first and has a default, so orderBy and
 * sortOrder must be passed by name to keep it.
 */
package au.com.dorrafen.leapdoc.analytics

class MatterOrderByEvent(
    override val name: String = "matter_order_by",
    val orderBy: String?,
    val sortOrder: String?
) : AnalyticsEvent()
