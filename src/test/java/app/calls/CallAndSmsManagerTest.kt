/*
 * Checks the launch decisions of CallAndSmsManager, which return a result object instead of
 * starting anything. The SIM state is set through Robolectric's TelephonyManager shadow before
 * each decision. Error results carry a message that is resolved against the application and
 * compared with string resources.
 */
package app.calls

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import au.com.dorrafen.R
import au.com.dorrafen.leapmobile.MobileApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Click-to-call: a pushed call request dials straight away without a matter, asks for a
 * login before a matter call is recorded, and stops with a message when there is no SIM.
 */
@RunWith(RobolectricTestRunner::class)
class CallAndSmsManagerTest {

    private val app = ApplicationProvider.getApplicationContext<MobileApplication>()

    /**
     * Each test sets the SIM state before resolving, since both the call result and the text
     * result depend on it.
     */
    private fun setSimState(state: Int) {
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setSimState(state)
    }

    @Test
    fun callWithoutMatterDialsAndMatterCallNeedsLogin() {
        setSimState(TelephonyManager.SIM_STATE_READY)

        // With a ready SIM and no matter, the number passes through unchanged into the dial
        // result.
        assertEquals(CallLaunchResult.LaunchCallIntent("0412345678"),
            CallAndSmsManager.resolveCall("0412345678", null))
        // The app has no signed-in session here.
        assertEquals(CallLaunchResult.LoggedOut, CallAndSmsManager.resolveCall("0412345678", "matter-1"))
        assertEquals(SmsLaunchResult.LoggedOutSms, CallAndSmsManager.resolveSms("0412345678", "hi", "matter-1"))

        // A number made only of spaces is refused as an error even with the SIM ready.
        val blank = CallAndSmsManager.resolveCall("  ", null) as CallLaunchResult.Error
        assertEquals(app.getString(R.string.unable_to_initiate_call), blank.message.resolve(app))
    }

    @Test
    fun noSimStopsTheCallAndTheText() {
        setSimState(TelephonyManager.SIM_STATE_ABSENT)

        val call = CallAndSmsManager.resolveCall("0412345678", null)
        assertTrue(call is CallLaunchResult.Error)
        assertEquals(app.getString(R.string.no_sim_attached), (call as CallLaunchResult.Error).message.resolve(app))
        // The text fails too without a SIM, here with no matter given.
        assertTrue(CallAndSmsManager.resolveSms("0412345678", "hi", null) is SmsLaunchResult.Error)
    }
}
