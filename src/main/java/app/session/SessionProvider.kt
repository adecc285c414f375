/*
 * Gives access to app-wide objects: the application context from the MobileApplication singleton,
 * and the session data and its OAuth data from UserManager. getAuthInstance ignores both arguments
 * and returns the AppInjection singleton.
 */
package app.session

import android.content.Context
import app.push.UserManager
import app.support.AppInjection
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData

class SessionProvider {

    fun getAuthInstance(
        context: Context,
        sessionData: SessionData,
    ): AppInjection = AppInjection.getInstance()

    fun getAppContext(): Context {
        return MobileApplication.getInstance().applicationContext
    }

    fun getOauthData(): OauthAuthenticationData {
        return UserManager.getSessionData().getOauthAuthenticationData()
    }

    fun getSessionData(): SessionData? {
        return UserManager.getSessionData()
    }
}
