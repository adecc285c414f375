package app.leap

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.Base64
import app.push.UserManager
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.leapdoc.view.activity.CallActionActivity
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Deep links: a leap:// link that starts the app signed in opens its screen; one that reaches
 * it while it runs opens one screen, and one of a kind it does not handle none; one that arrives
 * before sign-in is kept and replayed once by dispatchPendingUri; a bad payload keeps nothing.
 */
@RunWith(RobolectricTestRunner::class)
class UriSchemeHandlerTest {
    private fun leap(host: String, json: String): Uri =
        Uri.parse("leap://$host?" + Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP))

    @Test
    fun aLinkThatStartsTheAppSignedInOpensItsScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val refreshExpiry = OauthAuthenticationData::class.java.getDeclaredField("refreshExpiry").apply { isAccessible = true }
        LocalBackend.signInUser(host, "jsmith", "secret").use {
            // A session that can still be refreshed, as a login leaves it.
            val session = UserManager.getSessionData().oauthData
            session.setRefreshToken("refresh-1")
            refreshExpiry.setLong(session, System.currentTimeMillis() / 1000 + 3600)
            try {
                val link = Intent(Intent.ACTION_VIEW, leap("card", "{\"cardId\":\"c7\"}"))
                val main = Robolectric.buildActivity(MainActivity::class.java, link).setup()
                val app = shadowOf(main.get().application)
                val card = generateSequence { app.nextStartedActivity }.first { it.component?.className == CardActivity::class.java.name }
                assertEquals("c7", card.getStringExtra("cardId"))

                // While it runs, a link reaches this one main screen (single task), which opens one matter screen for it.
                generateSequence { app.nextStartedActivity }.count() // what the first link started
                assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.get().packageManager.getActivityInfo(main.get().componentName, 0).launchMode)
                main.newIntent(Intent(Intent.ACTION_VIEW, leap("matter", "{\"matterId\":\"m1\"}")))
                ComposeClicks.settle()
                val matters = generateSequence { app.nextStartedActivity }.filter { it.component?.className == ZalleVexActivity::class.java.name }
                assertEquals(listOf("m1"), matters.map { it.getStringExtra("matterId") }.toList())
                // A link of a kind the app does not handle is only refused.
                main.newIntent(Intent(Intent.ACTION_VIEW, leap("sms", "{\"phoneNumber\":\"0400111222\"}")))
                ComposeClicks.settle()
                assertEquals("Unable to perform this action", ShadowToast.getTextOfLatestToast())
                assertNull(app.nextStartedActivity)
                main.pause().stop().destroy()
                ComposeClicks.settle()
            } finally {
                session.setRefreshToken(null)
                refreshExpiry.setLong(session, 0)
            }
        }
    }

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
