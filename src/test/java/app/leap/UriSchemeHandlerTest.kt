package app.leap

import android.app.Activity
import android.net.Uri
import android.util.Base64
import au.com.dorrafen.leapdoc.view.activity.CallActionActivity
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deep links (job K5): a link that arrives before sign-in is kept and replayed once by dispatchPendingUri; a bad payload keeps nothing. */
@RunWith(RobolectricTestRunner::class)
class UriSchemeHandlerTest {
    private fun leap(host: String, json: String): Uri =
        Uri.parse("leap://$host?" + Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP))

    @Test
    fun linkBeforeSignInIsReplayedOnceAfterwards() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val handler = UriSchemeHandler(activity)

        handler.handleUri(leap("card", "{\"cardId\":\"c7\"}"))
        assertNull(shadowOf(activity).nextStartedActivity)
        handler.dispatchPendingUri()
        val card = shadowOf(activity).nextStartedActivity
        assertEquals(CardActivity::class.java.name, card.component!!.className)
        assertEquals("c7", card.getStringExtra("cardId"))
        handler.dispatchPendingUri()
        assertNull(shadowOf(activity).nextStartedActivity)

        handler.handleUri(leap("call", "{\"phoneNumber\":\"0400111222\",\"matterId\":\"\"}"))
        handler.dispatchPendingUri()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(CallActionActivity::class.java.name, call.component!!.className)
        assertEquals("0400111222", call.getStringExtra("uri_call_num"))

        handler.handleUri(leap("matter", "not json"))
        handler.dispatchPendingUri()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
