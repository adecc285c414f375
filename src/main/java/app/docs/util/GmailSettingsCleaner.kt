/*
 * Deletes the current session user's stored email settings when that user's provider resolves to
 * Gmail, then calls the success callback. The session user id is read once for the provider check
 * and once for the settings file name.
 */
package app.docs.util

import android.app.Activity
import android.content.Context
import app.email.attach.EmailProvider
import app.push.UserManager
import au.com.dorrafen.leapdoc.integration.EmailProviderResolver
import au.com.dorrafen.services.models.email.Settings

object GmailSettingsCleaner {

    private fun isGmailAccount(activity: Activity): Boolean {
        val userId = UserManager.getSessionData().userId
        val provider = EmailProviderResolver(activity,userId).resolveProvider()

        return provider == EmailProvider.GMAIL
    }

    fun clearGmailSettings(activity: Activity, onSuccess: () -> Unit) {
        // For any other provider it returns without calling onSuccess.
        if(!isGmailAccount(activity)) return

        val userId = UserManager.getSessionData().userId
        val prefsName = Settings.getPreferenceFileName(userId)
        // The settings file name depends on the user id, and the file is opened private to the
        // app.
        val sharedPrefs = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

        val settings = Settings(sharedPrefs)
        settings.delete(sharedPrefs)

        onSuccess()
    }
}
