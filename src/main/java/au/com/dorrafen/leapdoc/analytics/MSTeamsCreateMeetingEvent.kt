/*
 * Analytics event with no fields, named ms_teams_create_meeting by default.
 */
package au.com.dorrafen.leapdoc.analytics

class MSTeamsCreateMeetingEvent(
    override val name: String = "ms_teams_create_meeting"
): AnalyticsEvent()
