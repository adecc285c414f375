/*
 * Exercises card search through CardSearchActivity against a local doc API serving three cards.
 * Each search builds a fresh activity, types into the tagged search bar and waits for the result
 * texts, so queries share no screen state. The first test checks three things: a multi-word query
 * needs every word, a tapped hit returns RESULT_OK with its card id through CardSearchContract,
 * and the kind in the intent narrows the results. The second opens the screen with a plain intent
 * and expects every kind. The card store is emptied before and after each test.
 */
package au.com.dorrafen.compose.domain.viewmodel.card

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.contracts.CardSearchContract
import app.data.matter.CardStore
import app.support.AppInjection
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import au.com.dorrafen.compose.ui.card.CardSearchActivity
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Searching cards: the search screen lists the doc API's cards (port 18095) matching every word of the query, within the chosen kind, and a tapped hit is picked. */
@RunWith(RobolectricTestRunner::class)
class CardSearchResultsViewModelTest {

    @Test
    fun everyQueryWordMustMatchAndTheKindFilterApplies() {
        // Only a Context holder for sign-in, the card store and the search intents.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            // The card store outlives a test in this JVM: start from an empty one, as after a first sign-in, and leave it so.
            val empty = { CardStore(host, AppInjection.getInstance()).saveList(CardParams(DataType.CARD_LIST, true), CardList().apply { data = mutableListOf() }, null) }
            empty()
            // c1 and c2 both carry smith in their names; c3 matches none of the queries used below
            // and so tests exclusion.
            server.reply("GET /api/v1/cards", 200, """{"data":[
                {"cardId":"c1","shortName":"Smith Holdings","fullName":"Smith Holdings Pty Ltd","type":"company"},
                {"cardId":"c2","shortName":"Bob Smith","fullName":"Robert John Smith","type":"people"},
                {"cardId":"c3","shortName":"Alice Jones","fullName":"Alice Jones","type":"People"}]}""")
            // As the card list's search button opens it, for the kind chosen there.
            fun search(kind: CardFilterOption, query: String): Pair<Activity, View> {
                // createIntent puts the chosen kind into the intent, the same way the card list's
                // search button opens it.
                val screen = Robolectric.buildActivity(CardSearchActivity::class.java, CardSearchContract().createIntent(host, kind)).setup().get()
                ComposeClicks.type(screen.window.decorView, "search_view_search_bar", query)
                return screen to screen.window.decorView
            }

            // Both smith cards show: the word matches the business card's name and Robert John
            // Smith's.
            val (_, all) = search(CardFilterOption.ALL, "smith")
            val hits = ComposeClicks.awaitFrames { ComposeClicks.texts(all).takeIf { "Robert John Smith" in it } }!!
            assertTrue("Smith Holdings Pty Ltd" in hits)
            assertFalse("Alice Jones" in hits)
            // With john smith both words must match, and Smith Holdings Pty Ltd lacks john, so
            // only Robert John Smith stays.
            val (screen, words) = search(CardFilterOption.ALL, "john smith")
            ComposeClicks.awaitFrames { ComposeClicks.texts(words).takeIf { "Robert John Smith" in it } }
            assertFalse("Smith Holdings Pty Ltd" in ComposeClicks.texts(words))
            // Tapping a hit finishes the pick; the result is read back through the activity's
            // shadow.
            ComposeClicks.click(words, "Robert John Smith")
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            // parseResult turns the result intent back into the picked card, whose id must be c2.
            assertEquals("c2", CardSearchContract().parseResult(Activity.RESULT_OK, shadowOf(screen).resultIntent)!!.id)

            // A partial word still matches, but ORGANISATION drops the people card even though its
            // name contains smi.
            val (_, organisations) = search(CardFilterOption.ORGANISATION, "smi")
            ComposeClicks.awaitFrames { ComposeClicks.texts(organisations).takeIf { "Smith Holdings Pty Ltd" in it } }
            assertFalse("Robert John Smith" in ComposeClicks.texts(organisations))
            empty()
        } }
    }

    @Test
    fun openedWithoutAKindTheSearchCoversAllCards() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            val empty = { CardStore(host, AppInjection.getInstance()).saveList(CardParams(DataType.CARD_LIST, true), CardList().apply { data = mutableListOf() }, null) }
            empty()
            server.reply("GET /api/v1/cards", 200, """{"data":[
                {"cardId":"c1","shortName":"Smith Holdings","fullName":"Smith Holdings Pty Ltd","type":"company"},
                {"cardId":"c2","shortName":"Bob Smith","fullName":"Robert John Smith","type":"people"}]}""")
            // An intent with no kind extra, unlike the one createIntent builds, must fall back to
            // searching every kind.
            val screen = Robolectric.buildActivity(CardSearchActivity::class.java, Intent(host, CardSearchActivity::class.java)).setup().get()
            ComposeClicks.type(screen.window.decorView, "search_view_search_bar", "smith")
            val hits = ComposeClicks.awaitFrames { ComposeClicks.texts(screen.window.decorView).takeIf { "Robert John Smith" in it } }!!
            // The business card shows alongside the person, so no kind filter was applied.
            assertTrue("Smith Holdings Pty Ltd" in hits)
            empty()
        } }
    }
}
