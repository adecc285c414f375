package app.calls

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.activity.VoiceMemo
import app.matter.details.CardAction
import app.matter.details.MatterTableListFragment
import app.navigation.IntentNavigator
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableListViewModel
import au.com.dorrafen.compose.ui.card.person.PersonDetailsActivity
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexActivity
import au.com.dorrafen.leapmobile.activity.login.opened
import au.com.dorrafen.leapmobile.activity.login.signIn
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.text
import java.io.File

/** Auto-time: a saved voice memo is logged with the AutoTime server (port 18081), marked time-recorded as its matter (doc API 18095, Sirius 18083) is. */
@RunWith(RobolectricTestRunner::class)
class AutoTimeManagerTest {

    @Test
    fun aVoiceMemoIsLoggedAsItsMattersTimeRecording() {
        LocalBackend.signInUser(ApplicationProvider.getApplicationContext<Context>()).use {
            LocalBackend(18095).use { doc -> LocalBackend(18083).use { sirius -> LocalBackend(18081).use { autoTime ->
                doc.reply("GET /api/v1/matters/m7", 200, """{"matterId":"m7","matter":{"accounting":{"timeRecordedMatter":true}}}""")
                sirius.reply("GET /api/internal/api/matter/m7/matter-details", 200, """{"detailEntries":[]}""")
                autoTime.reply("POST /api/v1/activities", 200, "\"ok\"")

                AutoTimeManager.saveStaticEventSync(VoiceMemo("m7", "r1", "Memo", null).setTimeSpan(60))
                val posted = LocalBackend.await { autoTime.requests.firstOrNull() }!!
                assertTrue(posted, posted.startsWith("POST /api/v1/activities ") && posted.contains("\"timeRecordedMatter\":true"))
            } } }
        }
    }

    /**
     * From the screens, as jsmith (auto-time on) against the back-end stand-in: on matter
     * 2025-0001, time-recorded, the client row of Details opens the card as time-recorded; the
     * person's mobile Call dials at once, and when the call ends its time is stored by the AutoTime server.
     */
    @Test
    fun aCallFromATimeRecordedMattersPersonIsStoredAsAnActivity() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"),
            File("src/main/assets/server_config_au_test.properties")).use { standIn ->
        val login = signIn("jsmith").also { opened(it) }
        val entry = Gson().fromJson("""{"matterId":"matter-1","fileNumber":"2025-0001"}""", MatterEntry::class.java)
        // The screens spin while they load: frames run as the clock moves on.
        ComposeClicks.framesPaused {
            val matter = Robolectric.buildActivity(ZalleVexActivity::class.java, Intent(login, ZalleVexActivity::class.java).putExtra("matterEntry", Parcels.wrap(entry))).setup().get()
            val tables = ViewModelProvider(ComposeClicks.awaitFrames { matter.supportFragmentManager.fragments.filterIsInstance<MatterTableListFragment>().firstOrNull() }!!)[MatterTableListViewModel::class.java]
            ComposeClicks.awaitFrames { tables.matterBundle?.zalleVexList?.takeIf { it.isNotEmpty() } }
            tables.didSelectOptionMenu(0, CardAction.OPEN)
            val card = ComposeClicks.awaitFrames { shadowOf(matter).nextStartedActivity }!!
            assertTrue(card.getBooleanExtra("matter_time_recorded", false))

            // The card's person, as the card's details open it, and the mobile's Call.
            IntentNavigator.openPersonDetails(login, "card-1", "person-1", entry, card.getBooleanExtra("matter_time_recorded", false))
            shadowOf(login.application).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
            val person = Robolectric.buildActivity(PersonDetailsActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
            ComposeClicks.awaitFrames { "0411 111 111".takeIf { it in ComposeClicks.texts(person.window.decorView) } }
            ComposeClicks.clickTagged(person.window.decorView, "card_detail_contact_button_CALL_Mobile")
            assertEquals(Intent.ACTION_DIAL, shadowOf(login.application).nextStartedActivity.action)
            // The call: off the hook, five seconds (the shortest call logged), hung up.
            val phone = { state: String ->
                login.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
                shadowOf(Looper.getMainLooper()).idle()
            }
            phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
            Thread.sleep(5_000)
            phone(TelephonyManager.EXTRA_STATE_IDLE)
            val stored = ComposeClicks.awaitFrames { standIn.rows("activities").firstOrNull() }!!
            assertEquals(listOf("matter-1", "true"), listOf(stored.text("matterId"), stored.text("timeRecordedMatter")))
            assertTrue(stored.text("activeTimeInSeconds"), stored["activeTimeInSeconds"].asDouble >= 5)
        }
    }
}
