package app.config

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import au.com.dorrafen.leapmobile.MobileApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rate-the-app prompt. Ten successful saves after a quiet spell bring it up in the
 * matter list (doc API, port 18095), an answer restarts the wait, and "rate" opens the store listing.
 */
@RunWith(RobolectricTestRunner::class)
class RatingPrompterTest {

    @Test
    fun tenSavedActionsAfterTheWaitBringThePromptAndRatingOpensTheStore() {
        val app = ApplicationProvider.getApplicationContext<MobileApplication>()
        val prefs = FeedbackRequestPrefs::class.java.getDeclaredField("prefs")
            .apply { isAccessible = true }.get(FeedbackRequestPrefs.getInstance()) as SharedPreferences
        // Installed, and last asked, 91 days ago; nothing counted yet.
        val longAgo = System.currentTimeMillis() - 91L * 24 * 3600 * 1000
        prefs.edit().clear().putLong("initialTimestampKey", longAgo).putLong("lastRequestTimestampKey", longAgo).commit()
        val prompter = RatingPrompter()
        val saved = Bundle().apply { putString("save_result", "true") }

        repeat(9) { app.logEventWithResult("email_send", saved) }
        app.logEventWithResult("nav_menu_items", saved)
        app.logEventWithResult("fee", Bundle().apply { putString("save_result", "false") })
        assertEquals(9, FeedbackRequestPrefs.getInstance().tallyMarkCount)
        assertFalse(prompter.shouldShowRatingPrompt())

        app.logEventWithResult("fee", saved)
        assertTrue(prompter.shouldShowRatingPrompt())

        // The matter list asks above its rows; "yes" and then "rate" open the store listing.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/matters", 200, """{"data":[
                {"matterId":"a","fileNumber":"10","firstDescription":"Smith v Jones","matterStatus":"Open","isCurrent":true,"accessible":true},
                {"matterId":"c","fileNumber":"8","firstDescription":"Brown purchase","matterStatus":"Open","isCurrent":true,"accessible":true}]}""")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val root = main.window.decorView
            assertNotNull(ComposeClicks.awaitFrames { ComposeClicks.texts(root).takeIf { "Brown purchase" in it } })
            ComposeClicks.click(root, app.getString(R.string.feedback_review_button_positive_initial))
            // A matter opened between the answers redraws the list: the prompt keeps its second question.
            ComposeClicks.click(root, "Brown purchase")
            assertTrue(app.getString(R.string.feedback_review_title_rating) in ComposeClicks.texts(root))
            ComposeClicks.click(root, app.getString(R.string.feedback_review_button_positive_feedback))
            assertFalse(app.getString(R.string.feedback_review_title_rating) in ComposeClicks.texts(root))
            val store = generateSequence { shadowOf(main).nextStartedActivity }.first { it.data != null }
            assertEquals("market://details?id=" + app.packageName, store.dataString)
        } }

        // An answer restarts the wait; an approved rating stops the counting for good.
        assertFalse(prompter.shouldShowRatingPrompt())
        app.logEventWithResult("fee", saved)
        assertEquals(10, FeedbackRequestPrefs.getInstance().tallyMarkCount)
    }
}
