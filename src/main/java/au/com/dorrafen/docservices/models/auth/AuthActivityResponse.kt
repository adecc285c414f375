/*
 * Holds a status and message, either of which may be null.
 */
package au.com.dorrafen.docservices.models.auth

data class AuthActivityResponse(val status: String?, val message: String?)
