/*
 * Carries a user's session details and activity type, and turns them into a string-keyed parameter
 * map.
 */
package au.com.dorrafen.docservices.models.auth

class AuthActivityParam(
        val userId: String,
        val firmId: String,
        val clientId: String,
        val sessionId: String,
        val type: String
) {
    private val authProviderId = "leap-user"

    enum class ActivityType(val type: String) {
        LOGIN("login"),
        LOGOUT("logout")
    }

    /**
     * Each call builds a new map, and authProviderId always holds the same fixed constant.
     */
    fun toParamsMap(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["firmId"] = firmId
        map["sessionId"] = sessionId
        map["type"] = type
        map["authProviderId"] = authProviderId
        return map
    }
}
