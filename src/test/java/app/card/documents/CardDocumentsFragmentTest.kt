/*
 * Runs the delete flow of a card's documents page on both layouts against a LocalBackend for the
 * doc API. The backend answers the card fetch and one DELETE. The older layout goes through
 * CardActivity's pager and ListView, with the confirmation sent straight to the fragment's
 * onActivityResult. The newer layout goes through CardDetailsActivity and drives its
 * CardDocumentsViewModel directly. Each test takes the delete to be the first request that is not
 * a GET, since the card may be fetched more than once.
 */
package app.card.documents

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.contactaction.FeatureFlags
import app.navigation.IntentNavigator
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.MainThreadAnswers
import au.com.dorrafen.R
import bottomsheet.menu.BottomSheetActionsMenu
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDocumentsViewModel
import au.com.dorrafen.compose.ui.card.details.CardDetailsActivity
import au.com.dorrafen.docservices.models.card.CardDocument
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity
import au.com.dorrafen.leapdoc.view.activity.matter.DocumentViewerActivity
import au.com.dorrafen.leapdoc.view.fragment.matter.PDFViewerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A card's documents page, on the older layout and the newer one: a tapped document opens in the viewer, a confirmed delete asks the doc API (port 18095) to delete the document, and on the newer layout it leaves the list. */
@RunWith(RobolectricTestRunner::class)
class CardDocumentsFragmentTest {

    @Test
    fun aConfirmedDeleteDeletesTheDocument() {
        // A bare host activity whose started intents are captured and replayed to build the real
        // screens.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // FeatureFlags.newLayout is global, so it is set false only for this test and set back to
        // true in finally, the state the other test runs with.
        FeatureFlags.newLayout = false
        try {
            // The resources close in reverse order: the server first, then the main-thread
            // answers, then the signed-in user.
            LocalBackend.signInUser(host).use { MainThreadAnswers.install().use { LocalBackend(18095).use { docs ->
                docs.reply("GET /api/v1/cards/c2", 200, """{"__id":"c2","__cardId":"c2","shortName":"Alice Jones","cardType":"People",
                    "documents":[{"id":"d1","name":"Lease","type":"pdf","created":"2024-03-01T10:00:00"}]}""")
                docs.reply("DELETE /api/v1/documents/d1", 200, "\"d1\"")
                IntentNavigator.openCard(host, false, null, "c2", "Alice Jones", "People", true)
                val controller = Robolectric.buildActivity(CardActivity::class.java, shadowOf(host).nextStartedActivity).setup()
                val pages = controller.get().binding.vpCardDetails.adapter as CardActivity.CardPagerAdapter
                // Pager pages are made lazily, so the test polls until the page at index 1 exists.
                val documents = LocalBackend.await { pages.getExistingFragment(1) as CardDocumentsFragment? }!!
                // The row's menu button opens the document's actions, titled with its name.
                val list = documents.requireView().findViewById<ListView>(R.id.list_view)
                LocalBackend.await { list.getChildAt(0) }!!.findViewById<View>(R.id.btn_correspondence_action).performClick()
                // The action sheet's title joins the document's name and type, Lease and pdf.
                assertEquals("Lease.pdf", LocalBackend.await { documents.parentFragmentManager.fragments.filterIsInstance<BottomSheetActionsMenu>().firstOrNull() }!!.requireArguments().getSerializable("key_title"))
                // Tapping the row opens the document in the viewer.
                list.performItemClick(list.getChildAt(0), 0, 0)
                // CardActivity starts the viewer intent, so it is taken from that activity's
                // shadow, not the host's.
                val viewer = Robolectric.buildActivity(DocumentViewerActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
                // A pdf document is shown in a PDFViewerFragment under the documentFragment tag.
                assertTrue(viewer.get().supportFragmentManager.findFragmentByTag("documentFragment") is PDFViewerFragment)
                val document = CardDocument().apply { id = "d1"; name = "Lease" }
                // Hands the fragment an OK result carrying the document, as the delete
                // confirmation returns it; only id and name are set.
                documents.onActivityResult(89892, Activity.RESULT_OK, Intent().putExtra("document", Parcels.wrap(document)))
                val sent = LocalBackend.await { docs.requests.firstOrNull { !it.startsWith("GET ") } }
                assertEquals("DELETE /api/v1/documents/d1", sent)
                // Takes the activity through the end of its lifecycle before the backend and
                // session are closed.
                controller.pause().stop().destroy()
            } } }
        } finally {
            FeatureFlags.newLayout = true
        }
    }

    @Test
    fun aConfirmedDeleteOnTheNewLayoutDeletesTheDocument() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { docs ->
            docs.reply("GET /api/v1/cards/c2", 200, """{"__id":"c2","__cardId":"c2","shortName":"Smith Holdings","type":"Company",
                "documents":[{"id":"d1","name":"Lease","type":"pdf","created":"2024-03-01T10:00:00"},{"id":"d2","name":"Deed","type":"pdf","created":"2024-03-02T10:00:00"}]}""")
            docs.reply("DELETE /api/v1/documents/d1", 200, "\"d1\"")
            IntentNavigator.openCardDetails(host, CardListEntry().apply { setCardId("c2"); setShortName("Smith Holdings") }, null, false)
            val screen = Robolectric.buildActivity(CardDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            // A provider on the screen's first fragment returns the view model already held for
            // that owner, so the test works on the state the screen shows.
            val documents = ViewModelProvider(screen.supportFragmentManager.fragments.first())[CardDocumentsViewModel::class.java]
            // Polls until d1 has loaded, since the card fetch is asynchronous.
            val document = ComposeClicks.awaitFrames { documents.cardDocuments.value.firstOrNull { it.id == "d1" } }!!
            // The card as it reads once the document is deleted.
            docs.reply("GET /api/v1/cards/c2", 200, """{"__id":"c2","__cardId":"c2","shortName":"Smith Holdings","type":"Company",
                "documents":[{"id":"d2","name":"Deed","type":"pdf","created":"2024-03-02T10:00:00"}]}""")
            // Both steps of the delete run in order: first the launch step, then the confirmed
            // delete.
            documents.launchDeleteDocument(document)
            documents.onDelete(document)
            assertEquals("DELETE /api/v1/documents/d1", LocalBackend.await { docs.requests.firstOrNull { !it.startsWith("GET ") } })
            // The deleted document leaves the list.
            assertEquals(listOf("d2"), ComposeClicks.awaitFrames { documents.cardDocuments.value.map { it.id }.takeIf { "d1" !in it } })
        } }
    }
}
