/*
 * The tests cover matter creation at two levels. The first three drive presenters directly against
 * local servers. A ContextPresenter from ContextPresenterFactory is given a bundle and a card, and
 * createMatter posts the bundle while the test waits on the EventBus for MATTER_CREATED. setCard
 * on a bundle with no matter cards fills the bundle's own card. MatterTypePresenter asks the staff
 * cache for the last matter type. The last two tests run the wizard activity against
 * BackendStandIn loaded from a sample firm file, clicking rows in its RecyclerView pages while
 * ComposeClicks holds and steps frames.
 */
package app.documents.presenter

import accounting.MatterService
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.fields.LansaNixClientFragment
import app.fields.LansaNixTypeFragment
import app.events.DataEvent
import app.events.EventBus
import app.navigation.IntentNavigator
import app.push.UserManager
import app.repository.MatterRepository
import app.support.AppInjection
import app.support.ComposeClicks
import app.support.DataEvents
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.MatterRemoteBundle
import au.com.dorrafen.leapdoc.view.activity.matter.LansaNixActivity
import au.com.dorrafen.leapdoc.view.activity.matter.MatterTypePickerActivity
import au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexActivity
import au.com.dorrafen.leapmobile.activity.login.opened
import au.com.dorrafen.leapmobile.activity.login.signIn
import com.google.gson.Gson
import local.MatterLocalDataSource
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.parceler.Parcels
import standin.backend.BackendStandIn
import standin.backend.text
import java.io.File

/**
 * Creating a matter: Save posts the wizard's bundle to Sirius (port 18083) with the client
 * card set, the first matter card inheriting it, and the created matter is announced as MATTER_CREATED;
 * the wizard creates a matter from its first page on.
 */
@RunWith(RobolectricTestRunner::class)
class LansaNixPresenterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var created: DataEvent<*>? = null

    /**
     * Subscribed only during the save test. It keeps the MATTER_CREATED event, compares the type
     * by reference and ignores every other type.
     */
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
            // Session, auth data and repository are set as properties after construction and
            // before any call that reaches the server.
            val presenter = ContextPresenterFactory.newContextPresenter(context).apply {
                sessionData = UserManager.getSessionData()
                oauthAuthenticationData = app.oauthData
                matterRepository = MatterRepository(MatterService(app), MatterLocalDataSource(context, app))
            }
            // The bundle has two matter cards, one with table id client and one other; only the
            // client card is expected to inherit the card id below.
            presenter.setMatterRemoteBundle(Gson().fromJson(
                """{"matter":{"matter":{"accounting":{"timeRecordedMatter":true}},"matterCards":[{"__tableId":"client"},{"__tableId":"other"}]}}""",
                MatterRemoteBundle::class.java))
            presenter.setCard(Gson().fromJson("""{"__cardId":"card7"}""", Card::class.java))
            // Registering before createMatter means the event cannot post before a subscriber
            // exists. Unregistering in finally keeps this test object from staying subscribed for
            // later tests.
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
            // The logged request is method, path, then body, separated by spaces. Dropping the
            // first two fields leaves the JSON body, because the path contains no spaces.
            val body = Gson().fromJson(sent.substringAfter(" ").substringAfter(" "), Map::class.java)
            assertEquals("f1", (body["card"] as Map<*, *>)["__firmId"])
            val cards = (body["matter"] as Map<*, *>)["matterCards"] as List<*>
            // card7 is set as __inherited on the client card only; the other card gets no such
            // field.
            assertEquals("card7", (cards[0] as Map<*, *>)["__inherited"])
            assertEquals(null, (cards[1] as Map<*, *>)["__inherited"])
            // No staff record is loaded, so the new matter is not auto-timed.
            assertEquals(false, ((((body["matter"] as Map<*, *>)["matter"] as Map<*, *>)["accounting"]) as Map<*, *>)["timeRecordedMatter"])
        }
    }

    @Test
    fun aCardIsChosenForABundleWithoutMatterCards() {
        LocalBackend.signIn(context)
        val presenter = ContextPresenterFactory.newContextPresenter(context).apply {
            oauthAuthenticationData = AppInjection.getInstance().oauthData
        }
        // With an empty matterCards list there is no card to inherit the id, so setCard puts the
        // card on bundle.card instead.
        val bundle = Gson().fromJson("""{"matter":{"matterCards":[]}}""", MatterRemoteBundle::class.java)
        presenter.setMatterRemoteBundle(bundle)
        presenter.setCard(Gson().fromJson("""{"__cardId":"card7"}""", Card::class.java))
        assertEquals("card7", bundle.card?.cardId)
    }

    @Test
    fun theWizardAsksForTheSignedInStaffsLastMatterType() {
        LocalBackend.signIn(context)
        LocalBackend(18083).use { server ->
            val app = AppInjection.getInstance()
            // Only the auth data is set. The cache key asked for contains s1, the signed-in staff
            // id.
            MatterTypePresenter(MatterRepository(MatterService(app), MatterLocalDataSource(context, app)))
                .apply { mOauthAuthenticationData = app.oauthData }.loadMatterTypeIds()
            LocalBackend.await { server.requests.firstOrNull() }
            // The full request list is compared, so any second request logged by this point fails
            // the test.
            assertEquals(listOf("GET /api/docs/api/v1/staffcache/item/docs-staff-s1-lastMatterType"), server.requests)
        }
    }

    /**
     * From the wizard's first page on, signed in as jsmith against the back-end stand-in: the
     * Conveyancing folder opens the picker, Purchase is taken there, Next twice (the firm numbers
     * matters itself), an existing client card, Save: the stand-in holds the new matter and the matter
     * opens. The next wizard starts on the type saved as the staff member's last one.
     */
    @Test
    fun aMatterIsCreatedFromTheWizardsFirstPageOn() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"),
            File("src/main/assets/server_config_au_test.properties")).use { standIn ->
        val login = signIn("jsmith").also { opened(it) }
        // The pages spin while they load: frames run as the clock moves on.
        ComposeClicks.framesPaused {
            val wizard = openWizard(login)
            val indicator = wizard.findViewById<ProgressBar>(R.id.pb_wizard_indicator)
            // The indicator reads 33 on the type page and 66 after the first Next.
            assertEquals(33, indicator.progress)
            tapRow(page<LansaNixTypeFragment>(wizard), "Conveyancing")
            // The picker was started for a result. Building it from the captured intent and
            // passing its result code and intent back to the wizard plays the part of the system
            // returning that result.
            val pick = shadowOf(wizard).nextStartedActivityForResult
            val picker = Robolectric.buildActivity(MatterTypePickerActivity::class.java, pick.intent).setup().get()
            tapRow(picker.findViewById(R.id.rv_items_list), "Purchase")
            shadowOf(wizard).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            // Waits until the type page's presenter holds the picked type's details, before Next
            // is clicked.
            ComposeClicks.awaitFrames { wizard.supportFragmentManager.fragments.filterIsInstance<LansaNixTypeFragment>().single().presenter.getMatterTypeDetails() }!!
            assertTrue(shadowOf(wizard).clickMenuItem(R.id.action_next))
            ComposeClicks.settle()
            assertEquals(66, indicator.progress)
            // Next is still shown on the second page, and a second Next moves on to the client
            // page.
            assertEquals(true, shadowOf(wizard).optionsMenu.findItem(R.id.action_next).isVisible)
            assertTrue(shadowOf(wizard).clickMenuItem(R.id.action_next))
            ComposeClicks.settle()
            tapRow(page<LansaNixClientFragment>(wizard), context.getString(R.string.new_matter_choose_existing_card))
            // What the card picker hands back.
            val cards = shadowOf(wizard).nextStartedActivityForResult
            // The card chooser never runs: the wizard receives RESULT_OK with a wrapped
            // CardListEntry for card-1 under card_item.
            shadowOf(wizard).receiveResult(cards.intent, Activity.RESULT_OK, Intent().putExtra("card_item", Parcels.wrap(CardListEntry().apply { setCardId("card-1") })))
            ComposeClicks.awaitFrames { wizard.supportFragmentManager.fragments.filterIsInstance<LansaNixClientFragment>().single().presenter.getCard() }!!
            assertTrue(shadowOf(wizard).clickMenuItem(R.id.action_save))
            val created = ComposeClicks.awaitFrames { standIn.rows("matters").getOrNull(3) }!!
            // The saved row keeps the picked type and state NSW, holds the one chosen card id as a
            // JSON array string, and has time recording turned on.
            assertEquals(listOf("Purchase", "NSW", "[\"card-1\"]", "true"), listOf(created.text("matterType"), created.text("matterState"),
                created.text("cardIdList"), created.getAsJsonObject("accounting").text("timeRecordedMatter")))
            // Started activities are taken one at a time until the matter screen is found; earlier
            // ones are discarded.
            val opened = ComposeClicks.awaitFrames { generateSequence { shadowOf(wizard).nextStartedActivity }.firstOrNull { it.component?.className == ZalleVexActivity::class.java.name } }!!
            assertEquals(created.text("matterId"), Parcels.unwrap<MatterEntry>(opened.getParcelableExtra("matterEntry")).matterId)

            // A new wizard's type page must show a Purchase row, the type the save recorded as the
            // last one.
            val again = page<LansaNixTypeFragment>(openWizard(login))
            assertNotNull(ComposeClicks.awaitFrames { (0 until again.childCount).firstOrNull { shows(again.getChildAt(it), "Purchase") } })
        }
    }

    /**
     * A save answered with the new matter's number alone: the wizard stays open until a matter list
     * holds that number, then opens the matter and closes.
     */
    @Test
    fun aMatterKnownOnlyByItsNumberOpensOnceTheMatterListHoldsIt() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"),
            File("src/main/assets/server_config_au_test.properties")).use {
        val login = signIn("jsmith").also { opened(it) }
        ComposeClicks.framesPaused {
            val wizard = openWizard(login)
            // Two goToNextPage calls reach the client page without picking a type or a card.
            wizard.goToNextPage()
            wizard.goToNextPage()
            page<LansaNixClientFragment>(wizard)
            // Here MATTER_CREATED carries only the matter number as a string, not a MatterEntry.
            DataEvents.postData(DataType.MATTER_CREATED, "2026/9")
            // With no matter id yet, the wizard stays open.
            assertFalse(wizard.isFinishing)
            // The MATTER_LIST entry's fileNumber equals the posted number, so it supplies the id
            // M9 that the wizard opens.
            DataEvents.postData(DataType.MATTER_LIST, Gson().fromJson("""{"data":[{"matterId":"M9","fileNumber":"2026/9"}]}""", EvsaFen::class.java))
            val opened = generateSequence { shadowOf(wizard).nextStartedActivity }.firstOrNull { it.component?.className == ZalleVexActivity::class.java.name }!!
            assertEquals("M9", Parcels.unwrap<MatterEntry>(opened.getParcelableExtra("matterEntry")).matterId)
            assertTrue(wizard.isFinishing)
        }
    }

    /**
     * The navigator starts the wizard from the host, and the captured intent is used to build and
     * set up the wizard activity.
     */
    private fun openWizard(from: Activity): LansaNixActivity {
        IntentNavigator.openLansaNix(from, null)
        return Robolectric.buildActivity(LansaNixActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /**
     * Waits for the first fragment of type T and returns its rv_items_list; the !! throws if no
     * such list ever appears.
     */
    private inline fun <reified T : Fragment> page(wizard: LansaNixActivity): RecyclerView = ComposeClicks.awaitFrames {
        wizard.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_items_list)
    }!!

    /**
     * Clicks the first child row that shows the text anywhere inside it, or throws an
     * AssertionError naming that text.
     */
    private fun tapRow(list: RecyclerView, text: String) = ComposeClicks.awaitFrames {
        (0 until list.childCount).map(list::getChildAt).firstOrNull { shows(it, text) }
    }?.performClick() ?: throw AssertionError("no row \"$text\"")

    /**
     * Searches depth-first: a TextView matches on exact text, and a ViewGroup matches if any
     * descendant does.
     */
    private fun shows(view: View, text: String): Boolean = view is TextView && view.text.toString() == text ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }
}
