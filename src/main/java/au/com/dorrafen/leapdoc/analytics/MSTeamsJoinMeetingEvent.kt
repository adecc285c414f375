/*
 * Analytics event with no fields, named ms_teams_join_meeting by default.
 */
package au.com.dorrafen.leapdoc.analytics

class MSTeamsJoinMeetingEvent(
    override val name: String = "ms_teams_join_meeting"
): AnalyticsEvent()
