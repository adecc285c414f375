/*
 * Two session checks, each false when no session data exists.
 */
package app.config

import android.text.TextUtils
import app.push.UserManager
import au.com.dorrafen.leapmobile.MobileApplication

class SessionStatus {
    companion object {
        /**
         * Requires both a non-empty access token and the logged-in flag.
         */
        fun isSessionValid(): Boolean {
            val sessionData = UserManager.getSessionData()
            return !TextUtils.isEmpty(sessionData?.oauthData?.accessToken) && UserManager.isLoggedIn
        }

        fun isSessionActive(): Boolean {
            val sessionData = UserManager.getSessionData()
            return sessionData != null && sessionData.hasValidRefreshToken()
        }
    }
}
