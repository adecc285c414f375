package errors

/**
 * Exception with an optional error type, status code and error code.
 */
class ApiException(errorMessage: String) : Exception(errorMessage) {

    var errorType: String? = null

    /**
     * Defaults to -1 rather than null until a caller assigns it.
     */
    var statusCode: Int? = -1

    var errorCode: String? = null
}
