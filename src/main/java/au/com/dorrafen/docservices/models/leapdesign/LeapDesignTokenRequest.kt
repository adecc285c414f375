/*
 * Builds a LeapDesign token request from OauthAuthenticationData, with an empty username when the
 * user has no email.
 */
package au.com.dorrafen.docservices.models.leapdesign

import au.com.dorrafen.docservices.models.OauthAuthenticationData

import java.util.Locale

class LeapDesignTokenRequest(oauthAuthenticationData: OauthAuthenticationData) {
    val username: String = oauthAuthenticationData.userInfo.email ?: ""
    val token: String = oauthAuthenticationData.accessToken
    /**
     * Locale.ROOT keeps the uppercasing independent of the device locale.
     */
    val environmentCode: String = oauthAuthenticationData.region.uppercase(Locale.ROOT)
    /**
     * Parameters is present only for test firms and stays null otherwise.
     */
    val parameters: Parameters? = when (oauthAuthenticationData.isTest) {
        true -> {
            Parameters("Test")
        }
        else -> {
            null
        }
    }

    data class Parameters(val AuthServerType: String? = null)
}
