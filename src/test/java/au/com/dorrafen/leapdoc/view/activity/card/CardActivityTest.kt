/*
 * Opens CardActivity the way the app does: IntentNavigator.openCard is called on a plain host
 * activity, and the intent it started is taken from the host's shadow and used to build
 * CardActivity. Each test nests three closeable scopes: a signed-in user, MainThreadAnswers, and a
 * LocalBackend on port 18095 with a canned card reply. Kotlin's nested use blocks close them
 * innermost first when the block ends. The tests then inspect the binding's name, type and pager,
 * count the card requests the pages send, or recreate the activity, and each drives the controller
 * through pause, stop and destroy before the scopes close.
 */
package au.com.dorrafen.leapdoc.view.activity.card

import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.contactaction.FeatureFlags
import app.navigation.IntentNavigator
import app.support.LocalBackend
import app.support.MainThreadAnswers
import au.com.dorrafen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a card on the legacy screen: the card shows its name and kind, its details and matters pages, and the details page lists its phone number from the doc API (port 18095). */
@RunWith(RobolectricTestRunner::class)
class CardActivityTest {

    @Test
    fun aCardOpensOnItsNameKindAndPages() {
        // A host activity is needed because openCard starts CardActivity from it; the started
        // intent is then read from the host's shadow.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { MainThreadAnswers.install().use { LocalBackend(18095).use { docs ->
            docs.reply("GET /api/v1/cards/c2", 200, """{"__id":"c2","__cardId":"c2","shortName":"Alice Jones","cardType":"People",
                "phoneNumberList":[{"number":"0400 111 222","numberType":"Mobile"}]}""")
            // The card id passed here must match the path of the canned reply, or the pages get no
            // data.
            IntentNavigator.openCard(host, false, null, "c2", "Alice Jones", "People", true)
            val controller = Robolectric.buildActivity(CardActivity::class.java, shadowOf(host).nextStartedActivity).setup()
            val activity = controller.get()

            assertEquals("Alice Jones", activity.binding.tvCardName.text.toString())
            // The reply's cardType is People but the label reads Person, so the shown kind is
            // mapped from the type, not copied.
            assertEquals("Person", activity.binding.tvCardType.text.toString())
            val pages = activity.binding.vpCardDetails.adapter!!
            // Titles come from the adapter for every page it reports. With the layout flag left at
            // its default the second page is MATTERS, while the next test turns the flag off and
            // finds DOCUMENTS there.
            assertEquals(listOf("DETAILS", "MATTERS"), (0 until pages.count).map { pages.getPageTitle(it).toString() })
            assertEquals(false, activity.isFinishing)
            // The cast is needed because getExistingFragment is a member of CardPagerAdapter, not
            // of the base adapter.
            val details = (pages as CardActivity.CardPagerAdapter).getExistingFragment(0)!!.requireView().findViewById<ListView>(R.id.list_view)
            // The list fills only after the card request completes, so the block yields null until
            // a first row exists.
            val row = LocalBackend.await { details.getChildAt(0) }!!
            assertEquals("0400 111 222", row.findViewById<TextView>(R.id.tv_contact_details_title).text.toString())
            controller.pause().stop().destroy()
        } } }
    }

    /** On the older layout the documents page asks for the card again for its documents; nothing is deleted. */
    @Test
    fun theDocumentsPageLoadsTheCardAndDeletesNothing() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The flag is global for the JVM, so finally puts it back to true even when an assertion
        // fails, keeping other tests on the default layout.
        FeatureFlags.newLayout = false
        try {
            LocalBackend.signInUser(host).use { MainThreadAnswers.install().use { LocalBackend(18095).use { docs ->
                docs.reply("GET /api/v1/cards/c2", 200, """{"__id":"c2","__cardId":"c2","shortName":"Alice Jones","cardType":"People",
                    "documents":[{"id":"d1","name":"Lease","type":"pdf","created":"2024-03-01T10:00:00"}]}""")
                IntentNavigator.openCard(host, false, null, "c2", "Alice Jones", "People", true)
                val controller = Robolectric.buildActivity(CardActivity::class.java, shadowOf(host).nextStartedActivity).setup()
                val pages = controller.get().binding.vpCardDetails.adapter!!
                assertEquals("DOCUMENTS", pages.getPageTitle(1).toString())
                // The details page and the documents page each send one request for the card.
                val sent = LocalBackend.await { docs.requests.filter { "/cards/c2" in it }.takeIf { it.size >= 2 } }.orEmpty()
                // Each request string is split on spaces and only its method and path are kept.
                // The list must equal exactly two GETs, so any third card request or a DELETE
                // makes it fail.
                assertEquals(listOf("GET /api/v1/cards/c2", "GET /api/v1/cards/c2"), sent.map { it.split(" ").take(2).joinToString(" ") })
                controller.pause().stop().destroy()
            } } }
        } finally {
            FeatureFlags.newLayout = true
        }
    }

    @Test
    fun aTurnedCardKeepsItsContactActions() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { MainThreadAnswers.install().use { LocalBackend(18095).use { docs ->
            docs.reply("GET /api/v1/cards/c2", 200, """{"__id":"c2","__cardId":"c2","shortName":"Alice Jones","cardType":"People",
                "phoneNumberList":[{"number":"0400 111 222","numberType":"Mobile"}]}""")
            IntentNavigator.openCard(host, false, null, "c2", "Alice Jones", "People", true)
            val controller = Robolectric.buildActivity(CardActivity::class.java, shadowOf(host).nextStartedActivity).setup()
            // Turning the device rebuilds the screen; the pager gets its pages back from the saved state.
            controller.recreate()
            // After recreate(), controller.get() returns the new instance, so this checks that
            // actionHandler is set again on the rebuilt screen.
            assertNotNull(controller.get().actionHandler)
            controller.pause().stop().destroy()
        } } }
    }
}
