package database

/**
 * [DatabaseAuthorizationToken] is a database model representing a conversation authorization token.
 */
data class DatabaseAuthorizationToken(
    /**
     * The JSON Web Token (JWT) for authenticating the request to the server.
     */
    val jwt: String,
    /**
     * The refresh token that could be used to refresh the accessToken representing
     * the authorized conversation.
     */
    val refreshToken: String,
    /**
     * The last event ID.
     */
    val lastEventId: String,
    /**
     * A flag identifying if this was authenticated or not.
     */
    val isAuthenticated: Boolean
)
