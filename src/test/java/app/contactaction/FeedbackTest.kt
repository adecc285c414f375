/*
 * Drives the main activity's navigation drawer with a signed-in user and a local OAuth backend on
 * port 18098 that answers the user-info call. Choosing Feedback must start the web activity with
 * the community-site URL and the feedback title, after exactly one user-info request. Choosing
 * Ideas must start the same URL with the ideas loading layout. The Ideas item starts hidden, and
 * the test triggers it directly by id anyway.
 */
package app.contactaction

import androidx.appcompat.app.AppCompatActivity
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import au.com.dorrafen.leapdoc.view.activity.web.WebActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The drawer's "Feedback" (once the user's info is fetched from the OAuth server, port
 * 18098) and "Ideas" open the community site of the signed-in region's server config (AU test:
 * port 18082) in the in-app web page; "Ideas" is offered only in production.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun feedbackAndIdeasOpenTheCommunitySite() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18098).use { oauth ->
            oauth.reply("GET /oauth/userinfo", 200, """{"userId":"u1","staffId":"s1","firstName":"Ann","email":"ann@example.com"}""")
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val main = controller.get()
            val drawer = main.findViewById<NavigationView>(R.id.nav_view).menu
            assertFalse(drawer.findItem(R.id.nav_ideas).isVisible)
            val app = shadowOf(main.application)
            // Drains the activities started during setup, so the next started activity read later
            // is the one the drawer action opened.
            while (app.nextStartedActivity != null) { }

            drawer.performIdentifierAction(R.id.nav_feedback, 0)
            // peek waits without consuming the intent, so the following nextStartedActivity still
            // returns it.
            LocalBackend.await { app.peekNextStartedActivity() }
            val feedback = app.nextStartedActivity
            assertEquals(WebActivity::class.java.name, feedback.component!!.className)
            assertEquals("http://127.0.0.1:18082", feedback.getStringExtra("webview_url"))
            assertEquals(main.getString(R.string.feedback), feedback.getStringExtra("webview_title"))
            // The feedback action makes exactly one call to the OAuth server, and that call is the
            // user-info request.
            assertEquals(listOf("GET /oauth/userinfo"), oauth.requests)

            drawer.performIdentifierAction(R.id.nav_ideas, 0)
            // Read at once, with no await, so the ideas intent must already be started when
            // performIdentifierAction returns.
            val ideas = app.nextStartedActivity
            assertEquals(WebActivity::class.java.name, ideas.component!!.className)
            assertEquals("http://127.0.0.1:18082", ideas.getStringExtra("webview_url"))
            // The default of 0 makes a missing extra fail the comparison instead of throwing.
            assertEquals(R.layout.view_loading_leap_ideas, ideas.getIntExtra("webview_loading_resource", 0))
            // The activity is taken down while both backends are still open.
            controller.pause().stop().destroy()
            ComposeClicks.settle()
        } }
    }
}
