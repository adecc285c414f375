// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.auth

import android.util.Base64
import org.json.JSONObject

/** A conversation's authorization: the service's token, read into its claims, and the refresh token. */
class Auth(
    val rawJwt: String,
    val claims: Claims,
    val refreshToken: String,
    val lastEventId: String,
    val isAuthenticated: Boolean,
) {
    /** The claims of the token that the app reads; [issuedAt] is in seconds, 0 when the token has none. */
    class Claims(val issuedAt: Long)

    companion object {
        fun parseJwt(jwt: String, lastEventId: String, refreshToken: String, isAuthenticated: Boolean): Auth =
            Auth(jwt, readClaims(jwt), refreshToken, lastEventId, isAuthenticated)

        /** A token with no events read yet. */
        fun parseJwt(jwt: String, refreshToken: String, isAuthenticated: Boolean): Auth =
            parseJwt(jwt, "0", refreshToken, isAuthenticated)

        private fun readClaims(jwt: String): Claims {
            val payload = jwt.split('.').getOrNull(1) ?: return Claims(0)
            val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            return Claims(JSONObject(json).optLong("iat"))
        }
    }
}
