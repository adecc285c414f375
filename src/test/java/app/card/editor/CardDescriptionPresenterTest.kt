/*
 * Covers saving cards, both through the presenter and through the screens. Two tests build a
 * CardDescriptionPresenter by hand, with a CardLoader, a session from the signed-in app's OAuth
 * data and a view that records what it is told in outcomes. They then check the one PUT the doc
 * API LocalBackend receives. Two tests drive the real screens against BackendStandIn with
 * Robolectric's real spinner selection switched on. They read the stored rows back from
 * BackendStandIn.
 */
package app.card.editor

import accounting.CardDataSource
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.address.AddressCardFragment
import app.card.CardEditor
import app.contactaction.FeatureFlags
import app.data.matter.CardStore
import app.docs.view.BankAccountView
import app.navigation.IntentNavigator
import app.repository.CardLoader
import app.support.AppInjection
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.card.person.PersonDetailsActivity
import au.com.dorrafen.docservices.models.card.Address
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity
import au.com.dorrafen.leapdoc.view.activity.card.EditCardActivity
import au.com.dorrafen.leapdoc.view.activity.card.NewCardActivity
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText
import au.com.dorrafen.leapdoc.view.widget.LabeledSpinner
import au.com.dorrafen.leapmobile.activity.login.opened
import au.com.dorrafen.leapmobile.activity.login.signIn
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.EnvironmentManager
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
import java.io.File

/** Creating and editing a card: a new card made through the wizard's steps is stored and listed; the card as built or edited is put to the doc API (port 18095) under its own id and firm; a refusal is shown. */
@RunWith(RobolectricTestRunner::class)
class CardDescriptionPresenterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Filled by the view in call order: "saved" for showLoading, the message text for showMessage,
     * and "created" plus the id for showCardAccount. Tests poll its first or second entry.
     */
    private val outcomes = mutableListOf<String>()

    /**
     * Only three callbacks are recorded and the rest do nothing; getHostContext returns the
     * application context.
     */
    private val view = object : BankAccountView {
        override fun showLoading() { outcomes += "saved" }
        // A null message is recorded as the text "null", so a refusal without text still counts as
        // an outcome.
        override fun showMessage(message: String?) { outcomes += "$message" }
        override fun showBankAccount(bankAccount: au.com.dorrafen.docservices.models.card.BankAccount?) {}
        override fun setEditable(editable: Boolean) {}
        override fun showNameError(message: String?) {}
        override fun showAccountStatus(readOnly: Boolean, txnRef: String?) {}
        override fun setRefreshing(refreshing: Boolean) {}
        override fun setSaveEnabled(enabled: Boolean) {}
        override fun showCardAccount(cardAccount: Card?) { outcomes += "created ${cardAccount?.cardId}" }
        override fun showTitle(title: String?) {}
        override fun showAlertDialog(title: String, message: String) {}
        override fun showShortToast(message: String) {}
        override fun showLongToast(message: String) {}
        override fun handleResult(name: String, bundle: Bundle) {}
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun onNetworkRetry() {}
        override fun onSessionExpired() {}
        override fun getHostContext(): Context = context
    }

    @Test
    fun theEditedCardIsPutUnderItsIdAndARefusalIsShown() {
        // Signing in supplies app.oauthData, the source of the firm id f1 that the PUT must carry,
        // since the card JSON has none.
        LocalBackend.signIn(context)
        val app = AppInjection.getInstance()
        LocalBackend(18095).use { docs ->
            docs.reply("PUT /api/v1/cards/c1", 204, "")
            val presenter = CardDescriptionPresenter().apply {
                cardService = CardLoader(CardDataSource(app), CardStore(context, app))
                session = SessionData("", "", app.oauthData, EnvironmentManager.Country.Australia, EnvironmentManager.Environment.Test, false)
                setCard(Gson().fromJson("""{"__id":"c1","__cardId":"c1","shortName":"Jane Citizen","cardType":"People"}""", Card::class.java))
                attachView(view)
            }

            presenter.setComments("Prefers email")
            presenter.setUseDefaultDear(false)
            presenter.setUserDear("Jane")
            presenter.saveCard()
            assertEquals("saved", LocalBackend.await { outcomes.firstOrNull() })
            // single() fails the test unless the save sent exactly one request.
            val put = docs.requests.single()
            assertTrue(put, put.startsWith("PUT /api/v1/cards/c1 {") && put.contains("\"__firmId\":\"f1\"")
                && put.contains("\"comments\":\"Prefers email\"") && put.contains("\"userDear\":\"Jane\"") && put.contains("\"useDefaultDear\":false"))

            // Replaces the earlier reply for the same route, so the second save is refused with
            // 403.
            docs.reply("PUT /api/v1/cards/c1", 403, """{"message":"Card is locked"}""")
            presenter.saveCard()
            LocalBackend.await { outcomes.getOrNull(1) }
            // Any second outcome other than "saved" passes; the text of the refusal is not pinned.
            assertTrue(outcomes[1], outcomes[1] != "saved")
        }
    }

    @Test
    fun aNewPeopleCardIsPutUnderItsFreshId() {
        LocalBackend.signIn(context)
        val app = AppInjection.getInstance()
        LocalBackend(18095).use { docs ->
            val session = SessionData("", "", app.oauthData, EnvironmentManager.Country.Australia, EnvironmentManager.Environment.Test, false)
            // initCard for a person card gives the card a fresh id before any request, so the
            // reply route can be registered for it.
            val editor = CardEditor(session).apply { initCard(CardActivity.CardMode.VIEW_PERSON_CARD) }
            val id = editor.card.cardId
            docs.reply("PUT /api/v1/cards/$id", 204, "")
            val presenter = CardDescriptionPresenter().apply {
                cardService = CardLoader(CardDataSource(app), CardStore(context, app))
                // Inside apply the name session means the local val, so the presenter's property
                // has to be reached through this.
                this.session = session
                setCard(editor.card)
                attachView(view)
            }

            presenter.setUserTitle("Ms J Citizen")
            presenter.save(true)

            // showCardAccount receives the new card, recorded as "created" and its id.
            assertEquals("created $id", LocalBackend.await { outcomes.firstOrNull() })
            val put = docs.requests.single()
            // The fresh id is 36 characters of lowercase hex and hyphens, the text length of a
            // UUID, and the title set above reaches the body.
            assertTrue(put, id.matches(Regex("[0-9a-f-]{36}")) && put.startsWith("PUT /api/v1/cards/$id {")
                && put.contains("\"__firmId\":\"f1\"") && put.contains("\"title\":\"Ms J Citizen\""))
        }
    }

    /** From the person's screen as jsmith: an edit of Tom Nguyen's first name keeps his title and gender. */
    @Test
    fun aPersonsEditKeepsTheirTitleAndGender() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use { standIn ->
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            // Signing in through the login screen and waiting for the screen it opens puts a
            // session in place for the screens below.
            val login = signIn("jsmith").also { opened(it) }
            ComposeClicks.framesPaused {
                // Opens the person's details with no matter, not time-recorded.
                IntentNavigator.openPersonDetails(login, "card-2", "person-2", null, false)
                val person = Robolectric.buildActivity(PersonDetailsActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
                // The mobile number appearing in the view tree shows the details have loaded.
                ComposeClicks.awaitFrames { "0422 222 222".takeIf { it in ComposeClicks.texts(person.window.decorView) } }
                ComposeClicks.clickTagged(person.window.decorView, "card_details_container_edit_button")
                val edit = Robolectric.buildActivity(EditCardActivity::class.java, ComposeClicks.awaitFrames { shadowOf(person).nextStartedActivity }).setup().get()
                // Waits until the form shows the loaded first name before typing, so a late load
                // cannot overwrite the edit.
                ComposeClicks.awaitFrames { edit.findViewById<LabeledEditText>(R.id.let_firstname)?.takeIf { it.text.toString() == "Tom" } }!!.setText("Thomas")
                shadowOf(edit).clickMenuItem(R.id.action_done)
                // Polls the stored person until the new first name is there; salutation and gender
                // must come out unchanged.
                val stored = ComposeClicks.awaitFrames { standIn.find("persons", "id", "person-2")?.takeIf { it["firstNames"].asString == "Thomas" } }!!
                assertEquals(listOf("Mr", "Male"), listOf(stored["salutation"].asString, stored["gender"].asString))
            }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    @Test
    fun aNewCardIsStoredAndListedThroughTheWizardsDone() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use { standIn ->
        // A spinner tells its listener of a selection as a device's does, once laid out and with its row view
        // (Robolectric's own tells it at once with none, which the person form's "more fields" menu cannot take).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        try {
            LocalBackend.signInUser(host).use {
                IntentNavigator.openNewCard(host, CardActivity.CardMode.VIEW_PERSON_CARD, false, null, 5)
                // The wizard is started for a result, so its intent is taken from
                // nextStartedActivityForResult.
                val wizard = Robolectric.buildActivity(NewCardActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
                // On the first of three steps the test expects a progress of 33, a third of 100
                // with the fraction dropped, and the subtitle "1 of 3".
                assertEquals(33, wizard.findViewById<ProgressBar>(R.id.pb_wizzard_indicator).progress)
                assertEquals("1 of 3", wizard.supportActionBar!!.subtitle)
                LocalBackend.await { wizard.findViewById<LabeledEditText>(R.id.let_lastname) }!!.setText("Lovelace")
                // The title offers the sample firm's "Salutation" list.
                val titles = wizard.findViewById<LabeledSpinner>(R.id.lsp_new_person_title).findViewById<Spinner>(R.id.sp_labeled_spinner).adapter
                // An empty first entry, then the salutations in the firm's order.
                assertEquals(listOf("", "Mr", "Mrs", "Ms", "Dr"), (0 until titles.count).map { titles.getItem(it) })
                shadowOf(wizard).clickMenuItem(R.id.action_next)
                // The PO box card's button opens the address form with the PO box kinds (the defaults: the sample firm lists none).
                val addresses = wizard.supportFragmentManager.fragments.filterIsInstance<AddressCardFragment>().single().presenter
                // Waits for the address cards to load before asking to edit the PO box.
                LocalBackend.await { addresses.originalAddresses.takeIf { it.isNotEmpty() } }
                addresses.editAddress(true, Address.AddressType.POBox)
                // The edit form receives the default PO box types, parcelled with Parceler in the
                // pobox_types extra.
                assertEquals(FeatureFlags.defaultPobTypes.toList(), Parcels.unwrap<List<String>>(shadowOf(wizard).nextStartedActivityForResult.intent.getParcelableExtra("pobox_types")))
                shadowOf(wizard).clickMenuItem(R.id.action_next)
                assertEquals("3 of 3", wizard.supportActionBar!!.subtitle)

                shadowOf(wizard).clickMenuItem(R.id.action_done)
                // Read after Done, so this is the id the stored card must carry.
                val id = wizard.newCardManager.card.cardId
                val stored = LocalBackend.await { standIn.find("cards", "__cardId", id) }!!
                // The card row links its person by id through personList; that person's row holds
                // the last name typed on step one.
                assertEquals("Lovelace", standIn.find("persons", "id", stored.getAsJsonArray("personList")[0].asString)!!["lastName"].asString)
                // Waits for the wizard to finish itself after saving.
                assertEquals(true, LocalBackend.await { wizard.isFinishing.takeIf { it } })
                val listed = mutableListOf<String>()
                val app = AppInjection.getInstance()
                // Fetches the card list through a new CardLoader and collects each returned card
                // id.
                CardLoader(CardDataSource(app), CardStore(context, app)).fetchList(CardParams(DataType.CARD_LIST, true), object : ServiceCallback<CardList> {
                    override fun onSuccess(result: CardList) { result.data.mapTo(listed) { it.cardId } }
                    override fun onException(exception: Exception) { throw exception }
                })
                // The listed ids serve as the failure message, so a miss shows what was listed.
                assertTrue(LocalBackend.await { listed.takeIf { it.isNotEmpty() } }.toString(), id in listed)
            }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }
}
