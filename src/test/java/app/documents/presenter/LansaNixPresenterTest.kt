package app.documents.presenter

import accounting.MatterService
import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.events.DataEvent
import app.events.EventBus
import app.navigation.IntentNavigator
import app.push.UserManager
import app.repository.MatterRepository
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.MatterRemoteBundle
import au.com.dorrafen.leapdoc.view.activity.matter.LansaNixActivity
import com.google.gson.Gson
import local.MatterLocalDataSource
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Creating a matter (job C10): Save posts the wizard's bundle to Sirius (port 18083) with the client
 * card set, the first matter card inheriting it, and the created matter is announced as MATTER_CREATED;
 * the wizard's Next moves it a step on.
 */
@RunWith(RobolectricTestRunner::class)
class LansaNixPresenterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var created: DataEvent<*>? = null

    @Subscribe
    fun onData(event: DataEvent<Any>) {
        if (event.type === DataType.MATTER_CREATED) created = event
    }

    @Test
    fun saveSendsTheBundleWithTheClientCardAndAnnouncesTheNewMatter() {
        LocalBackend.signIn(context)
        LocalBackend(18083).use { server ->
            server.reply("POST /api/internal/api/matter", 200, """{"matterId":"M9","matterNumber":"2026/9"}""")
            val app = AppInjection.getInstance()
            val presenter = ContextPresenterFactory.newContextPresenter(context).apply {
                sessionData = UserManager.getSessionData()
                oauthAuthenticationData = app.oauthData
                matterRepository = MatterRepository(MatterService(app), MatterLocalDataSource(context, app))
            }
            presenter.setMatterRemoteBundle(Gson().fromJson(
                """{"matter":{"matter":{"accounting":{"timeRecordedMatter":true}},"matterCards":[{"__tableId":"client"},{"__tableId":"other"}]}}""",
                MatterRemoteBundle::class.java))
            presenter.setCard(Gson().fromJson("""{"__cardId":"card7"}""", Card::class.java))
            EventBus.getDefault().register(this)
            try {
                presenter.createMatter()
                val event = LocalBackend.await { created }!!
                assertEquals("M9", (event.data as MatterEntry).matterId)
            } finally {
                EventBus.getDefault().unregister(this)
            }
            val sent = server.requests[0]
            assertTrue(sent, sent.startsWith("POST /api/internal/api/matter "))
            val body = Gson().fromJson(sent.substringAfter(" ").substringAfter(" "), Map::class.java)
            assertEquals("f1", (body["card"] as Map<*, *>)["__firmId"])
            val cards = (body["matter"] as Map<*, *>)["matterCards"] as List<*>
            assertEquals("card7", (cards[0] as Map<*, *>)["__inherited"])
            assertEquals(null, (cards[1] as Map<*, *>)["__inherited"])
            // No staff record is loaded, so the new matter is not auto-timed.
            assertEquals(false, ((((body["matter"] as Map<*, *>)["matter"] as Map<*, *>)["accounting"]) as Map<*, *>)["timeRecordedMatter"])
        }
    }

    @Test
    fun theWizardAsksForTheSignedInStaffsLastMatterType() {
        LocalBackend.signIn(context)
        LocalBackend(18083).use { server ->
            val app = AppInjection.getInstance()
            MatterTypePresenter(MatterRepository(MatterService(app), MatterLocalDataSource(context, app)))
                .apply { mOauthAuthenticationData = app.oauthData }.loadMatterTypeIds()
            LocalBackend.await { server.requests.firstOrNull() }
            assertEquals(listOf("GET /api/docs/api/v1/staffcache/item/docs-staff-s1-lastMatterType"), server.requests)
        }
    }

    @Test
    fun theWizardsNextMovesToTheSecondStep() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use {
            IntentNavigator.openLansaNix(host, null)
            val wizard = Robolectric.buildActivity(LansaNixActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val indicator = wizard.findViewById<ProgressBar>(R.id.pb_wizard_indicator)
            assertEquals(33, indicator.progress)
            assertTrue(shadowOf(wizard).clickMenuItem(R.id.action_next))
            assertEquals(1, wizard.findViewById<ViewPager>(R.id.vp_new_matter_wizzard).currentItem)
            assertEquals(66, indicator.progress)
        }
    }
}
