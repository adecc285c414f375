/*
 * Analytics event whose default name is built from the action, so an action of join gives
 * msteams_join.
 */
package au.com.dorrafen.leapdoc.analytics

class MSTeamsEvent(
    val action: String,
    val success: String,
    val error: String?,
    override val name: String = "msteams_$action"
): AnalyticsEvent()
