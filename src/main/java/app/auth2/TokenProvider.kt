/*
 * Supplies the Authorization header value that AuthHeaderInterceptor sets on each request.
 */
package app.auth2

interface TokenProvider {
    fun getToken(): String
}
