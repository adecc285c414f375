package app.persistence.model

/**
 * Partial update of a stored authorization token: the row with the same authenticated flag gets the
 * new last event id.
 */
data class AuthTokenUpdate(
    val isAuthenticated: Boolean,
    val lastEventId: String
)
