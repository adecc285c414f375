package au.com.dorrafen.docservices.models.integration

/**
 * Both fields stay null until filled from a response.
 */
class MsTeamsMeetingResponse {

    /**
     * The Microsoft Teams meeting id.
     */
    var id: String? = null

    /**
     * The Microsoft Teams join URL.
     */
    var joinURL: String? = null

}
