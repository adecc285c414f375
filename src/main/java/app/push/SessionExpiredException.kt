package app.push

/**
 * A failure of UserManager's data load because the session is no longer valid; the staff update
 * handler logs the user out on it.
 */
class SessionExpiredException : Exception("The session has expired")
