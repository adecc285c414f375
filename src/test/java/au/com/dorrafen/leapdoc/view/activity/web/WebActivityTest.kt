/*
 * Opens the web screen with a URL, a title and a loading layout in its extras, checks what the
 * WebView was asked to load and the screen title, then presses back.
 */
package au.com.dorrafen.leapdoc.view.activity.web

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.support.LocalBackend
import au.com.dorrafen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** In-app web page: the page named in the intent loads under its title, and back with no history closes the screen. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Test
    fun thePageLoadsUnderItsTitleAndBackCloses() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        LocalBackend.signInUser(context).use {
            val intent = Intent(context, WebActivity::class.java)
                .putExtra("webview_url", "http://127.0.0.1:18101/support")
                .putExtra("webview_title", "Help")
                .putExtra("webview_loading_resource", R.layout.view_loading)
            val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
            val page = activity.findViewById<WebView>(R.id.wv_webpage)
            // Robolectric's WebView records the URL passed to loadUrl without fetching it, so no
            // server listens on that port.
            assertEquals("http://127.0.0.1:18101/support", shadowOf(page).lastLoadedUrl)
            assertEquals("Help", activity.title.toString())
            // With no page history, back finishes the activity instead of going back in the
            // WebView.
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }
}
