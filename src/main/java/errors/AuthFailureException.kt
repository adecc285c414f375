package errors

/**
 * A request that failed and whose cause is not passed on.
 */
class AuthFailureException : Exception()
