/*
 * Supplies the OAuth data that ExpiringTokenInterceptor reads before each request.
 */
package app.auth2

import au.com.dorrafen.docservices.models.OauthAuthenticationData

interface AuthProvider {
    fun getAuthenticationData(): OauthAuthenticationData
}
