package au.com.dorrafen.leapdoc.integration

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.email.attach.EmailClient
import app.email.attach.EmailProvider
import app.push.UserManager
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.models.email.Settings
import org.json.JSONException

/**
 * Works out which email account the user has set up: a Gmail account saved in the user's email
 * settings, or an Outlook account (saved there, or linked to the user's LEAP account as its
 * external user). Only Outlook has a client, which sends through the diary email service.
 */
class EmailProviderResolver(private val activity: Activity, private val userId: String) {

    fun resolveProvider(): EmailProvider {
        val preferences = activity.getSharedPreferences(Settings.getPreferenceFileName(userId), Context.MODE_PRIVATE)
        val settings = Settings(preferences)
        return when {
            settings.isValid && settings.accountType == Settings.AccountType.GMAIL -> EmailProvider.GMAIL
            settings.isValid && settings.accountType == Settings.AccountType.OUTLOOK -> EmailProvider.OUTLOOK
            UserManager.userInfo?.externalUser?.isLinked == true -> EmailProvider.OUTLOOK
            else -> EmailProvider.None
        }
    }

    fun createProvider(): EmailClient? {
        return when (resolveProvider()) {
            EmailProvider.OUTLOOK -> DiaryEmailIntegration(activity, userId)
            else -> null
        }
    }

    companion object {
        const val LINK_CALLBACK = "exampleapp://linkAccount"
        const val UNLINK_CALLBACK = "exampleapp://unlinkAccount"

        /**
         * The user management page that links (or unlinks) the user's email account, identified
         * by the session token's jti and region. When done it navigates to LINK_CALLBACK or
         * UNLINK_CALLBACK.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildLinkUrl(sessionData: SessionData, link: Boolean): String {
            val jwt = sessionData.oauthData.authParams ?: throw JSONException("No session token")
            val environmentManager = sessionData.createEnvironmentManager()
            return Uri.parse(environmentManager.userManagementBaseUrl).buildUpon()
                .appendEncodedPath(if (link) "external-user/link" else "external-user/unlink")
                .appendQueryParameter("jti", jwt.getString("jti"))
                .appendQueryParameter("region", jwt.getString("region"))
                .appendQueryParameter("env", jwt.optString("environment"))
                .appendQueryParameter("redirectUri", if (link) LINK_CALLBACK else UNLINK_CALLBACK)
                .build()
                .toString()
        }
    }
}
