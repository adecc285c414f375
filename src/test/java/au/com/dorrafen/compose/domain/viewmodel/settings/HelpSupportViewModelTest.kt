/*
 * Checks that each of the three help links starts the expected activity. The view model is set up
 * against a bare host activity and each visit method is called in turn. Robolectric's queue of
 * started activities is read once after each call, so the reads must follow the same order as the
 * calls.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import au.com.dorrafen.leapdoc.view.activity.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Help & support: the help centre opens in the in-app web page, status alerts and the privacy page in the browser, each at its configured URL (port 18101). */
@RunWith(RobolectricTestRunner::class)
class HelpSupportViewModelTest {
    @Test
    fun eachLinkOpensItsConfiguredPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = HelpSupportViewModel()
        viewModel.setup(host)

        viewModel.visitHelpPage(host)
        // nextStartedActivity takes the intent off the shadow application's queue, so the next
        // read sees only the intent from the following call.
        val help = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, help.component!!.className)
        // The in-app page gets its address through the webview_url extra, not through the intent's
        // data.
        assertEquals("http://127.0.0.1:18101/support", help.getStringExtra("webview_url"))

        viewModel.checkTwitterAlert(host)
        val alerts = shadowOf(app).nextStartedActivity
        // The alerts and privacy links go out as ACTION_VIEW intents that carry the URL as their
        // data string.
        assertEquals(Intent.ACTION_VIEW, alerts.action)
        assertEquals("http://127.0.0.1:18101/alerts", alerts.dataString)

        viewModel.showLegalPrivacy(host)
        assertEquals("http://127.0.0.1:18101/privacy", shadowOf(app).nextStartedActivity.dataString)
    }
}
