/*
 * Signs a user in through LocalBackend, starts CallActionActivity with the number in the
 * uri_call_num extra, and reads the next activity started on the application context.
 */
package au.com.dorrafen.leapdoc.view.activity

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.support.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Call a number from a deep link: the linked number goes to the dialler without spaces and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class CallActionActivityTest {
    @Test
    fun theLinkedNumberIsDialledAndTheScreenCloses() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        LocalBackend.signInUser(context).use {
            val intent = Intent(context, CallActionActivity::class.java).putExtra("uri_call_num", "0400 111 222")
            val activity = Robolectric.buildActivity(CallActionActivity::class.java, intent).setup().get()
            val dial = shadowOf(context).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // "0400 111 222" becomes tel:0400111222: the spaces are dropped and the digits keep
            // their order.
            assertEquals("tel:0400111222", dial.dataString)
            // The screen is already finishing once setup returns, so it closes without any user
            // input.
            assertTrue(activity.isFinishing)
        }
    }
}
