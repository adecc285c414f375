/*
 * Exchanges a nullable refresh token for new OAuth data, wrapped in Result.
 */
package app.auth

import au.com.dorrafen.docservices.models.OauthAuthenticationData

interface TokenRefresher {
    suspend fun refresh(refreshToken: String?): Result<OauthAuthenticationData>
}
