/*
 * Builds WalkthroughActivity twice from explicit intents, first with isInitialWalkthrough true and
 * then false, and clicks Done through ComposeClicks each time. After the first click the shadow
 * reports that LoginActivity was started. After the second, no activity is started, and both
 * screens are finishing. Each controller is torn down and Compose settled before the next step, so
 * neither screen's work runs into the other's.
 */
package au.com.dorrafen.compose.ui.settings

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.support.ComposeClicks
import au.com.dorrafen.leapmobile.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The "What's new" walkthrough shows its page, and "Done" closes it; the one shown at first
 * start goes on to the login screen, the one opened later does not.
 */
@RunWith(RobolectricTestRunner::class)
class WalkthroughActivityTest {

    @Test
    fun doneClosesTheWalkthroughAndOnlyTheFirstOneGoesOnToLogin() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val firstController = Robolectric.buildActivity(WalkthroughActivity::class.java,
            Intent(context, WalkthroughActivity::class.java).putExtra("isInitialWalkthrough", true)).setup()
        val first = firstController.get()
        val root = first.window.decorView
        // Settling first lets the page's text be composed before it is read.
        ComposeClicks.settle()
        // The shown texts serve as the failure message, so a failed check lists what the page did
        // show.
        assertTrue(ComposeClicks.texts(root).toString(), ComposeClicks.texts(root).contains(first.getString(au.com.dorrafen.R.string.walkthrough_1_primary)))
        ComposeClicks.click(root, "Done")
        assertEquals(LoginActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)
        firstController.pause().stop().destroy()
        ComposeClicks.settle()

        val laterController = Robolectric.buildActivity(WalkthroughActivity::class.java,
            Intent(context, WalkthroughActivity::class.java).putExtra("isInitialWalkthrough", false)).setup()
        val later = laterController.get()
        ComposeClicks.click(later.window.decorView, "Done")
        // nextStartedActivity is null when the screen started nothing.
        assertNull(shadowOf(later).nextStartedActivity)
        assertTrue(later.isFinishing)
        laterController.pause().stop().destroy()
        ComposeClicks.settle()
    }
}
