/*
 * Backs a help and support screen. setup must run first with a view context: it creates the
 * SupportActions helper and caches the app's session data. The URL and chat actions then build
 * environment URLs from that session and open them, or start a chat. If setup has not run or found
 * no session, those actions return early. rateApp and close need no setup.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import app.contactaction.SupportActions
import app.docs.util.findFragmentActivity
import app.navigation.IntentNavigator
import au.com.dorrafen.leapdoc.integration.ChatLauncher
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData

class HelpSupportViewModel: ViewModel() {

    private var sessionData: SessionData? = null
    /**
     * This is assigned in setup before sessionData, so any method that gets past its sessionData
     * check can use it.
     */
    private lateinit var intentActionManager: SupportActions
    private val versionString = "3.9.2"
    private val versionCode = 8557

    /**
     * For example, this gives "3.9.2 (8557)".
     */
    val versionInfo: String
        get() {
            return "$versionString ($versionCode)"
        }

    fun setup(viewContext: Context) {
        // Later calls are ignored, so the first context's helper and session are kept.
        if (this::intentActionManager.isInitialized) return
        intentActionManager = SupportActions(viewContext)
        val activity = viewContext.findFragmentActivity() ?: return
        // The cast throws if the application is not a MobileApplication.
        val mobileApp = activity.application as MobileApplication
        val sessionData = mobileApp.sessionData ?: return
        this.sessionData = sessionData
    }

    fun visitHelpPage(viewContext: Context) {
        val sessionData = sessionData ?: return
        // Each step here may yield null, and any null ends the call without opening anything.
        val urls = sessionData?.createEnvironmentManager(viewContext) ?: return
        val supportUrl = urls.getSupportUrl() ?: return
        intentActionManager.openSupportCommunity(sessionData, supportUrl)
    }

    fun launchSalesforceChat(viewContext: Context) {
        val sessionData = sessionData ?: return
        val chatLauncher = ChatLauncher(sessionData)
        chatLauncher.launchChat(viewContext)
    }

    /**
     * Unlike DefaultTabViewModel.close, this sets no result before finishing.
     */
    fun close(context: Context) {
        val activity = context.findFragmentActivity()
        activity?.finish()
    }

    fun checkTwitterAlert(viewContext: Context) {
        if (sessionData == null) return
        val urls = sessionData?.createEnvironmentManager(viewContext) ?: return
        val twitterUrl = urls.getTwitterAlertUrl() ?: return
        intentActionManager.openUrl(twitterUrl)
    }

    fun showLegalPrivacy(viewContext: Context) {
        if (sessionData == null) return
        val urls = sessionData?.createEnvironmentManager(viewContext) ?: return
        val privacyUrl = urls.getPrivacyUrl() ?: return
        intentActionManager.openUrl(privacyUrl)
    }

    fun rateApp(context: Context) {
        IntentNavigator.openStoreListing(context)
    }
}
