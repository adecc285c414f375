/*
 * Feeds hand-built PubNub message and presence results straight into PubNubManager's private
 * subscribeCallback. Before that, it installs a signed-in session in UserManager and a message
 * handler factory in PubNubManager through reflection. Effects are observed in three places: card
 * DataEvents collected from EventBus by onData, document_updated local broadcasts collected by a
 * receiver, and activities started on the application. The private fields are saved first and
 * restored in finally, because both objects outlive the test. The EventBus and broadcast
 * registrations are undone there as well.
 */
package app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.util.Base64
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import app.events.DataEvent
import app.events.EventBus
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.leapmobile.activity.login.LoginActivity
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.util.EnvironmentManager
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.pubsub.BasePubSubResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Real-time sync and forced logout. Messages as the PubNub listener hands them reach the
 * app's handlers: a card update reloads that card from the doc API (port 18095), a document update
 * (sent as JSON text) is broadcast to an open preview; a presence event naming the signed-in user
 * with a known reason logs them out and opens the login screen on a cleared task, while one for
 * another user or an unknown reason does nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PubNubManagerTest {
    /**
     * The application context is also where the forced logout starts its login activity, so it is
     * cast to Application to inspect that.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This list is thread-safe because the test reads it by polling while onData may run on
     * another thread.
     */
    private val cards = CopyOnWriteArrayList<Card>()

    @Subscribe
    fun onData(event: DataEvent<Any>) {
        // Only CARD events that carry a Card are kept; any other DataEvent is ignored.
        if (event.type == DataType.CARD && event.data is Card) cards.add(event.data as Card)
    }

    /** The session a password login leaves: ids from the access token, a refresh token, the staff profile's user. */
    private fun signedInSession(): SessionData {
        // exp is one hour ahead in seconds: for example, 1,000,000 becomes 1,003,600.
        val claims = JSONObject().put("exp", System.currentTimeMillis() / 1000 + 3600).put("firmId", "f1")
            .put("firmType", 0).put("userId", "u1").put("staffId", "s1").put("region", "au").put("environment", "test")
        // The claims are encoded as unpadded URL-safe Base64 and placed as the middle of a
        // three-part token, which is the layout of a JWT.
        val payload = Base64.encodeToString(claims.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val oauth = OauthAuthenticationData()
        oauth.setAccessToken("h.$payload.s")
        // validate is called only after the access token is set, so it sees this token.
        oauth.validate()
        oauth.setRefreshToken("refresh-1")
        // The userId "u1" matches the claims and the presence uuids, which decides which presence
        // events count as this user.
        oauth.userInfo = UserInfo().apply { userId = "u1" }
        return SessionData("app-1", "key-1", oauth, EnvironmentManager.Country.Australia, EnvironmentManager.Environment.Test, false)
    }

    /**
     * asText wraps the JSON as a string primitive, so the handler receives text to parse instead
     * of a JSON object.
     */
    private fun message(json: String, asText: Boolean) = PNMessageResult(
        BasePubSubResult.builder().channel("f1_bc").build(),
        if (asText) JsonPrimitive(json) else JsonParser.parseString(json))

    /**
     * Each event is a "leave" on channel f1; the uuid has the form user~x~number, with the user
     * first.
     */
    private fun presence(uuid: String) = PNPresenceEventResult.builder().event("leave").channel("f1").uuid(uuid).build()

    @Test
    fun messagesReloadAndBroadcastAndForcedLogoutOpensLogin() {
        val session = signedInSession()
        // Both private fields are made accessible and their current values kept for the finally
        // block.
        val sessionField = UserManager::class.java.getDeclaredField("sessionData").apply { isAccessible = true }
        val factoryField = PubNubManager::class.java.getDeclaredField("pubNubMessageHandlerFactory").apply { isAccessible = true }
        val sessionBefore = sessionField.get(UserManager)
        val factoryBefore = factoryField.get(PubNubManager)
        val listener = PubNubManager::class.java.getDeclaredField("subscribeCallback")
            .apply { isAccessible = true }.get(PubNubManager) as SubscribeCallback
        // This client is only passed to the callback, and it is destroyed in finally.
        val pubnub = PubNub(PNConfiguration(UserId("u1")))
        val updated = CopyOnWriteArrayList<String>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                updated.add(intent.getStringExtra("documentId")!!)
            }
        }
        val broadcasts = LocalBroadcastManager.getInstance(context)
        // The receiver records the documentId of each document_updated broadcast.
        broadcasts.registerReceiver(receiver, IntentFilter("document_updated"))
        EventBus.getDefault().register(this)
        try {
            // What UserManager.login does before it subscribes.
            sessionField.set(UserManager, session)
            // AppInjection gets the session's environment and OAuth data before the factory is
            // built from it.
            AppInjection.getInstance().init(session.createEnvironmentManager(context), session.oauthData)
            factoryField.set(PubNubManager, PubNubMessageHandlerFactory(AppInjection.getInstance()))

            LocalBackend(18095).use { docApi ->
                docApi.reply("GET /api/v1/cards/c7", 200, """{"__cardId":"c7","fullName":"Alice Jones"}""")
                listener.message(pubnub, message("""{"MessageType":"UpdateCard","RecordId":"c7"}""", asText = false))
                // await polls until onData has received the card reloaded from GET
                // /api/v1/cards/c7.
                assertEquals("c7", LocalBackend.await { cards.firstOrNull() }?.cardId)
                // single() also fails if the doc API received any request other than exactly this
                // one.
                assertEquals("GET /api/v1/cards/c7", docApi.requests.single())
            }

            listener.message(pubnub, message("""{"Name":"UpdateDocListEntry","RecordId":"d3","ParentRecordId":"m9"}""", asText = true))
            // Idling the main looper delivers the pending local broadcast before the list is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("d3"), updated)

            // Neither event may act: "u2" names another user, and "u1~x~7" carries a number that
            // does not cause a logout here.
            listener.presence(pubnub, presence("u2~x~2"))
            listener.presence(pubnub, presence("u1~x~7"))
            // The sleep leaves time for any work moved off the test thread, so a late login start
            // would still be caught below.
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            // peek leaves the queue unchanged, so an unexpected start would still be visible.
            assertNull(shadowOf(context as android.app.Application).peekNextStartedActivity())

            listener.presence(pubnub, presence("u1~x~2"))
            val login = LocalBackend.await { shadowOf(context as android.app.Application).peekNextStartedActivity() }!!
            assertEquals(LoginActivity::class.java.name, login.component!!.className)
            // The flags must equal exactly NEW_TASK together with CLEAR_TASK, with no other flag
            // set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
            // The logout must have replaced the session installed above.
            assertNotSame(session, UserManager.getSessionData())
        } finally {
            EventBus.getDefault().unregister(this)
            broadcasts.unregisterReceiver(receiver)
            // Restoring the originals keeps this test's session and factory from leaking into
            // other tests in the same JVM.
            sessionField.set(UserManager, sessionBefore)
            factoryField.set(PubNubManager, factoryBefore)
            pubnub.forceDestroy()
        }
    }
}
