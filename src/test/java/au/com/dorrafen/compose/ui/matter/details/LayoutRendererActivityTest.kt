/*
 * Drives LayoutRendererActivity the way the app opens it. open() asks IntentNavigator to start it
 * for a result from a bare host, takes the started intent from the host's shadow, and builds the
 * real activity from that intent. The first test reads the URL the web view loaded and checks the
 * query parameters the session adds. It then checks how the web view client handles a page address
 * and the noop command, and that the Save menu item returns RESULT_OK. The second test fills the
 * web view's shadow history to show that Back steps back a page before it closes.
 */
package au.com.dorrafen.compose.ui.matter.details

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.navigation.IntentNavigator
import app.push.UserManager
import au.com.dorrafen.R
import au.com.dorrafen.compose.util.SimpleMatterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rendered matter layout: the form address opens in the web view with the session's
 * host parameters, the page's "noop" command closes it, and Save returns OK.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutRendererActivityTest {

    /**
     * Each call builds a fresh host and renderer, so a test that has finished one screen can still
     * open another. Request code 12 must come back on the started intent.
     */
    private fun open(): LayoutRendererActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IntentNavigator.openLayoutRenderer(host, Uri.parse("http://127.0.0.1:18090/render?form=7"), "Form", "M1",
            SimpleMatterType("t1", "Conveyancing", "NSW"), 12)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(12, started.requestCode)
        return Robolectric.buildActivity(LayoutRendererActivity::class.java, started.intent).setup().get()
    }

    @Test
    fun theFormLoadsWithTheSessionParametersAndClosesOnNoopOrSave() {
        val activity = open()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        val loaded = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/render", loaded.path)
        assertEquals("7", loaded.getQueryParameter("form"))
        assertEquals("web", loaded.getQueryParameter("host"))
        assertEquals(UserManager.region, loaded.getQueryParameter("region"))
        // The expected env falls back to "test" when the session's OAuth data has no environment.
        assertEquals(UserManager.getSessionData().oauthData.environment ?: "test", loaded.getQueryParameter("env"))
        assertEquals("false", loaded.getQueryParameter("trustedApp"))
        assertTrue(loaded.getQueryParameter("appSessionId")!!.isNotEmpty())

        // A page address is loaded as usual; the page's noop command closes the screen.
        val client = shadowOf(webView).webViewClient
        // Returning false lets the web view load the address itself. True on the noop command
        // means the activity handled it, here by finishing.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:18090/next"))
        assertFalse(activity.isFinishing)
        assertTrue(client.shouldOverrideUrlLoading(webView, "leaphost://noop"))
        assertTrue(activity.isFinishing)

        // A second, separate screen is needed because the first one is already finishing.
        val saving = open()
        shadowOf(saving).clickMenuItem(R.id.menu_save)
        assertEquals(Activity.RESULT_OK, shadowOf(saving).resultCode)
        assertTrue(saving.isFinishing)
    }

    @Test
    fun backReturnsToThePreviousPageBeforeClosing() {
        val activity = open()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // The page the form opened, then a page reached from it.
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:18090/next")

        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        // One goBack call shows that the first Back went to the earlier history entry instead of
        // closing. With no earlier page left, the second Back finishes.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
