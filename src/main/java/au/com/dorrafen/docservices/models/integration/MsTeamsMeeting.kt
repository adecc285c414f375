package au.com.dorrafen.docservices.models.integration

/**
 * Start and end times are kept as strings; nothing here parses or checks them.
 */
class MsTeamsMeeting {

    /**
     * The start date / time of the meeting.
     */
    var startDateTime: String? = null

    /**
     * The end date / time of the meeting.
     */
    var endDateTime: String? = null

    /**
     * The name / title of the meeting.
     */
    var meetingName: String? = null

    /**
     * The ids of the staff for the meeting.
     */
    var staffIds: List<String> = emptyList()

}
