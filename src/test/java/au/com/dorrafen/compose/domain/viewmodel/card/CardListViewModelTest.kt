package au.com.dorrafen.compose.domain.viewmodel.card

import accounting.CardDataSource
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.contacts.CardPickerUseCase
import app.data.matter.CardStore
import app.push.UserManager
import app.repository.CardLoader
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import au.com.dorrafen.docservices.models.card.Card
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType

/** The card list (job H1): the firm's cards from the doc API (port 18095), deleted ones dropped, under their initials, filtered by kind. */
@RunWith(RobolectricTestRunner::class)
class CardListViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theCardsAreIndexedByInitialAndTheFilterKeepsOneKind() {
        LocalBackend.signIn(context)
        // The card store outlives a test in this JVM: start from an empty one, as after a first sign-in.
        CardStore(context, AppInjection.getInstance()).saveList(CardParams(DataType.CARD_LIST, true), CardList().apply { data = mutableListOf() }, null)
        LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/cards", 200, """{"data":[
                {"cardId":"c1","shortName":"Brown & Co","type":"business"},
                {"cardId":"c2","shortName":"Bob Smith","type":"People","persons":["p1","p2"]},
                {"cardId":"c3","shortName":"Alice Jones","type":"People"},
                {"cardId":"c4","shortName":"Old Card","type":"People","deleteCode":1}]}""")
            val cards = CardLoader(CardDataSource(AppInjection.getInstance()), CardStore(context, AppInjection.getInstance()))
            val viewModel = CardListViewModel(cards, CardPickerUseCase(cards), UserManager.getSessionData())

            viewModel.loadData(null)
            val sections = LocalBackend.await { viewModel.cardListUiState.cardIndexedMap.ifEmpty { null } }!!

            assertTrue(server.requests.any { it.startsWith("GET /api/v1/cards?lastRowVersion=") })
            assertEquals(mapOf("A" to listOf("Alice Jones"), "B" to listOf("Bob Smith", "Brown & Co")),
                sections.mapValues { (_, entries) -> entries.map { it.shortName } })
            assertEquals(listOf(Card.Type.People, Card.Type.Business), sections.getValue("B").map { it.type })
            assertEquals(2, sections.getValue("B")[0].peopleCount)
            assertEquals("All (3)", viewModel.cardListUiState.pageTitle)

            viewModel.onFilterOptionSelected(CardFilterOption.ORGANISATION, null)
            LocalBackend.await { viewModel.cardListUiState.cardIndexedMap.takeIf { it.size == 1 } }
            assertEquals(listOf("Brown & Co"), viewModel.cardListUiState.cardIndexedMap.values.flatten().map { it.shortName })
            assertEquals("Organisation (1 of 3)", viewModel.cardListUiState.pageTitle)
            assertEquals("c1", viewModel.getCardListEntry("B", 0)!!.id)
            CardStore(context, AppInjection.getInstance()).saveList(CardParams(DataType.CARD_LIST, true), CardList().apply { data = mutableListOf() }, null)
        }
    }
}
