/*
 * Drives the card list end to end under Robolectric. A local backend signs a user in and serves a
 * fixed card list. The main activity's navigation drawer then opens the Cards section, and the
 * test reads both the rendered Compose texts and the fragment's own view model. After that, the
 * filter is switched through the view model and the test waits for the screen to redraw with the
 * narrowed list.
 */
package au.com.dorrafen.compose.domain.viewmodel.card

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.data.matter.CardStore
import app.support.AppInjection
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import au.com.dorrafen.compose.ui.card.CardListFragment
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The card list: the Cards section lists the firm's cards from the doc API (port 18095), deleted ones dropped, under their initials, filtered by kind. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class CardListViewModelTest {

    @Test
    fun theCardsAreIndexedByInitialAndTheFilterKeepsOneKind() {
        // A bare activity serves only as the Context for sign-in and for the card store; the
        // screen under test is a separate MainActivity built further down.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Both backends are closed by use even when an assertion fails; the inner one answers the
        // doc API calls the screen makes.
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            // The card store outlives a test in this JVM: start from an empty one, as after a first sign-in, and leave it so.
            val empty = { CardStore(host, AppInjection.getInstance()).saveList(CardParams(DataType.CARD_LIST, true), CardList().apply { data = mutableListOf() }, null) }
            empty()
            // Four cards: one business, two people, and c4 with deleteCode 1, which must not
            // appear; c2's two persons feed its "2 people" subtitle.
            server.reply("GET /api/v1/cards", 200, """{"data":[
                {"cardId":"c1","shortName":"Brown & Co","fullName":"Brown and Company","type":"business"},
                {"cardId":"c2","shortName":"Bob Smith","fullName":"Robert Smith","type":"People","persons":["p1","p2"]},
                {"cardId":"c3","shortName":"Alice Jones","fullName":"Alice May Jones","type":"People"},
                {"cardId":"c4","shortName":"Old Card","fullName":"Old Card","type":"People","deleteCode":1}]}""")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Selecting the drawer item through the menu runs the same handler a tap would, which
            // puts the CardListFragment on screen.
            main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_card, 0)
            val root = main.window.decorView
            // Waits frame by frame until the business card's full name has been drawn; the !!
            // fails the test if it never is.
            val shown = ComposeClicks.awaitFrames { ComposeClicks.texts(root).takeIf { "Brown and Company" in it } }!!

            // Only the path and the presence of a lastRowVersion parameter are checked, not the
            // value sent for the empty store.
            assertTrue(server.requests.any { it.startsWith("GET /api/v1/cards?lastRowVersion=") })
            // All (3) counts the three live cards, so the deleted card is left out of the count as
            // well as the rows.
            assertTrue(shown.containsAll(listOf("All (3)", "Alice May Jones", "Robert Smith", "People card with 2 people", "Business card")))
            assertFalse("Old Card" in shown)
            // The provider is built on the fragment itself, so it returns the instance already in
            // the fragment's store that the screen renders, not a new one.
            val viewModel = ViewModelProvider(main.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single())[CardListViewModel::class.java]
            // Grouping is by each shortName's first letter: Alice Jones alone under A, while Bob
            // Smith and Brown & Co share B in that order.
            assertEquals(mapOf("A" to listOf("Alice Jones"), "B" to listOf("Bob Smith", "Brown & Co")),
                viewModel.cardListUiState.cardIndexedMap.mapValues { (_, entries) -> entries.map { it.shortName } })

            // ORGANISATION keeps only the business card, so the header reads 1 of 3 and the people
            // rows vanish.
            viewModel.onFilterOptionSelected(CardFilterOption.ORGANISATION, null)
            assertNotNull(ComposeClicks.awaitFrames { ComposeClicks.texts(root).takeIf { "Organisation (1 of 3)" in it && "Robert Smith" !in it } })
            // With Bob Smith filtered out, position 0 of group B is now c1.
            assertEquals("c1", viewModel.getCardListEntry("B", 0)!!.id)
            empty()
        } }
    }
}
