package app.contactaction

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.navigation.IntentNavigator
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.leapmobile.model.SessionData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hands a URL, a phone number or a support request to the app that handles it: the browser, the
 * dialler, the messaging app, or the in-app web page for the support community.
 */
class SupportActions @Inject constructor(@ApplicationContext private val context: Context) {

    fun openUrl(url: String) {
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun dialNumber(number: String) {
        start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    fun sendSms(number: String) {
        start(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number")))
    }

    fun sendSmsWithBody(number: String, body: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number"))
        if (body != null) {
            intent.putExtra("sms_body", body)
        }
        start(intent)
    }

    fun openSupportCommunity(sessionData: SessionData, supportUrl: String) {
        IntentNavigator.openWebPage(context, supportUrl, context.getString(R.string.help_support), R.layout.view_loading)
    }

    fun openFeedback(sessionData: SessionData) {
        IntentNavigator.openFeedback(context, sessionData.createEnvironmentManager(context).communityBaseUrl)
    }

    /**
     * Feedback goes to the same community feedback page as openFeedback; the staff and user
     * details are not sent with it. Nothing opens without a session.
     */
    fun composeFeedback(staff: Staff?, userInfo: UserInfo?, sessionData: SessionData?) {
        sessionData?.let { openFeedback(it) }
    }

    fun openIdeasHub(sessionData: SessionData) {
        IntentNavigator.openWebPage(context, sessionData.createEnvironmentManager(context).communityBaseUrl,
                context.getString(R.string.feedback), R.layout.view_loading_leap_ideas)
    }

    private fun start(intent: Intent) {
        // The application context has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
