package au.com.dorrafen.compose.domain.viewmodel.card

import accounting.CardDataSource
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.matter.CardStore
import app.push.UserManager
import app.repository.CardLoader
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType

/** Searching cards (job H2): the doc API's cards (port 18095) are matched on every word of the query, within the chosen kind, and a hit is picked. */
@RunWith(RobolectricTestRunner::class)
class CardSearchResultsViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun everyQueryWordMustMatchAndTheKindFilterApplies() {
        LocalBackend.signIn(context)
        // The card store outlives a test in this JVM: start from an empty one, as after a first sign-in.
        CardStore(context, AppInjection.getInstance()).saveList(CardParams(DataType.CARD_LIST, true), CardList().apply { data = mutableListOf() }, null)
        LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/cards", 200, """{"data":[
                {"cardId":"c1","shortName":"Smith Holdings","fullName":"Smith Holdings Pty Ltd","type":"Company"},
                {"cardId":"c2","shortName":"Bob Smith","fullName":"Robert John Smith","type":"People"},
                {"cardId":"c3","shortName":"Alice Jones","type":"People"}]}""")
            val viewModel = CardSearchResultsViewModel(
                CardLoader(CardDataSource(AppInjection.getInstance()), CardStore(context, AppInjection.getInstance())),
                UserManager.getSessionData())

            viewModel.initialise()
            LocalBackend.await { viewModel.mCardList }

            viewModel.search("smith")
            assertEquals(listOf("Smith Holdings", "Bob Smith"), viewModel.cardListSearchItems.map { it.shortName })
            assertEquals(false, viewModel.getIdleState())
            viewModel.search("john smith")
            assertEquals(listOf("c2"), viewModel.cardListSearchItems.map { it.id })

            viewModel.setSelectedFilterOption(CardFilterOption.ORGANISATION)
            viewModel.search("smi")
            assertEquals(listOf("c1"), viewModel.cardListSearchItems.map { it.id })
            viewModel.onItemClick(0)
            assertEquals("Smith Holdings Pty Ltd", viewModel.getCardPicked()!!.fullName)
            CardStore(context, AppInjection.getInstance()).saveList(CardParams(DataType.CARD_LIST, true), CardList().apply { data = mutableListOf() }, null)
        }
    }
}
