package app.config

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.navigation.IntentNavigator
import au.com.dorrafen.leapmobile.MobileApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rate-the-app prompt (job A10): ten successful saves after a quiet spell bring it up, an answer
 * restarts the wait, and "rate" opens the store listing.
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

        // An answer restarts the wait; an approved rating stops the counting for good.
        prompter.recordRequestResult(FeedbackRequestResult.RatingApproved)
        assertFalse(prompter.shouldShowRatingPrompt())
        app.logEventWithResult("fee", saved)
        assertEquals(10, FeedbackRequestPrefs.getInstance().tallyMarkCount)

        val help = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IntentNavigator.openStoreListing(help)
        val store = shadowOf(help).nextStartedActivity
        assertEquals("market://details?id=" + app.packageName, store.dataString)
    }
}
