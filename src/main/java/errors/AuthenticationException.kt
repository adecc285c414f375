package errors

/**
 * A 401 from the server, with the error code and the MFA nonce read from the response body.
 */
class AuthenticationException(
    message: String?,
    val statusCode: Int,
    val errorCode: String?,
    val mfaNonce: String?
) : Exception(message) {

    fun errorCode(): String? = errorCode

    fun mfaNonce(): String? = mfaNonce
}
