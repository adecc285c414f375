package au.com.dorrafen.compose.domain.viewmodel.search

import accounting.CardDataSource
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.matter.CardStore
import app.docs.repository.CardSearchUseCase
import app.docs.repository.RecentCardsStore
import app.push.UserManager
import app.repository.CardLoader
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Global search of cards (job B5): stored cards are found by name, their kind read from the server's lower-case type, and narrowed to people. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchCardViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun storedCardsAreFoundWithTheirKindAndNarrowedToPeople() {
        LocalBackend.signIn(context)
        val app = AppInjection.getInstance()
        val store = CardStore(context, app)
        fun keep(json: String) = store.saveList(CardParams(DataType.CARD_LIST, true), Gson().fromJson(json, CardList::class.java), null)
        keep("""{"data":[{"cardId":"c1","shortName":"Smith Holdings","type":"company"},{"cardId":"c2","shortName":"Bob Smith","type":"people"}]}""")
        try {
            val session = UserManager.getSessionData()
            val viewModel = GlobalSearchCardViewModel(CardLoader(CardDataSource(app), store), session, RecentCardsStore(session), CardSearchUseCase(context, app))
            viewModel.search("smith")
            LocalBackend.await { viewModel.cardListSearchItems.takeIf { it.size == 2 } }
            assertEquals(setOf(Card.Type.Company, Card.Type.People), viewModel.cardListSearchItems.map { it.type }.toSet())

            viewModel.onSelectedFilterOption(CardFilterOption.PEOPLE)
            LocalBackend.await { viewModel.cardListSearchItems.takeIf { it.size == 1 } }
            assertEquals(listOf("c2"), viewModel.cardListSearchItems.map { it.id })
        } finally {
            keep("""{"data":[]}""")
        }
    }
}
