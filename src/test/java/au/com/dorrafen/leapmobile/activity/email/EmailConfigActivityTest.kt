package au.com.dorrafen.leapmobile.activity.email

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ListView
import app.account2.LinkAccountFragment
import app.push.UserManager
import app.support.ComposeClicks
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.email.OutlookEmailLinkingActivity
import au.com.dorrafen.leapmobile.activity.login.opened
import au.com.dorrafen.leapmobile.activity.login.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Linking an email account: with no account set up the account kinds that link are offered
 * (Outlook alone); choosing Outlook opens its linking screen, and once that links, email setup closes with OK.
 */
@RunWith(RobolectricTestRunner::class)
class EmailConfigActivityTest {

    @Test
    fun choosingOutlookOpensItsLinkingScreenAndALinkedAccountEndsSetup() {
        UserManager.getSessionData().oauthData.userInfo = null // no account linked yet
        val activity = Robolectric.buildActivity(EmailConfigActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val options = activity.findViewById<ListView>(R.id.lv_account_options)
        assertEquals(1, options.adapter.count)

        options.performItemClick(null, 0, 0)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OutlookEmailLinkingActivity::class.java.name, started.intent.component!!.className)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing) // a cancelled link leaves the choices showing
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** The linking screen, recreated by the system (here on a configuration change), comes back with its linking page. */
    @Test
    fun theLinkingScreenSurvivesBeingRecreated() {
        UserManager.getSessionData().oauthData.userInfo = null // no account linked yet
        val controller = Robolectric.buildActivity(OutlookEmailLinkingActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("OUTLOOK_LINKING_FRAGMENT") is LinkAccountFragment)
    }

    /**
     * As jsmith against the back-end stand-in: Outlook's link page links the account and the screen shows its
     * address; then its unlink page unlinks it and the screen closes with OK. Nothing is thrown off the main thread.
     */
    @Test
    fun linkingAndUnlinkingOutlookShowTheirResultOnTheMainThread() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"),
            File("src/main/assets/server_config_au_test.properties")).use {
        val thrown = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val login = signIn("jsmith").also { opened(it) }
            val outlook = Robolectric.buildActivity(OutlookEmailLinkingActivity::class.java, Intent(login, OutlookEmailLinkingActivity::class.java)).setup().get()
            for (page in listOf("link", "unlink")) {
                // The page (the stand-in links or unlinks) goes on to the app's redirect, which the web view hands the screen.
                val web = ComposeClicks.awaitFrames { outlook.findViewById<WebView>(R.id.wv_webpage)?.takeIf { "/$page?" in shadowOf(it).lastLoadedUrl.orEmpty() } }!!
                val redirect = Uri.parse((URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location"))
                shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
                    override fun getUrl() = redirect; override fun isForMainFrame() = true; override fun isRedirect() = true
                    override fun hasGesture() = false; override fun getMethod() = "GET"; override fun getRequestHeaders() = emptyMap<String, String>()
                })
                if (page == "link") assertEquals("jsmith@harbourlegal.example", ComposeClicks.awaitFrames { outlook.supportActionBar!!.subtitle })
            }
            assertTrue(ComposeClicks.awaitFrames { outlook.isFinishing.takeIf { it } } == true)
            assertEquals(Activity.RESULT_OK, shadowOf(outlook).resultCode)
            assertEquals(listOf<Throwable>(), thrown.toList())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
