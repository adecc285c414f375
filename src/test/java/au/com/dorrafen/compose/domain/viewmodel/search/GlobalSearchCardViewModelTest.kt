/*
 * Covers card search from a fresh sign-in against BackendStandIn, which serves the sample firm
 * under the given server config. The view model is built from a CardLoader over a data source and
 * a store, the session, a RecentCardsStore and a CardSearchUseCase. initialise loads the firm's
 * cards with no cards seeded beforehand. A name search then finds one company, and switching to
 * the PEOPLE filter empties the list.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import java.io.File

/**
 * Global search of cards: from a fresh sign-in against the back-end stand-in with its sample firm, the
 * search loads the firm's cards itself and finds one by name with its kind; narrowed to people, the organisation is not found.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchCardViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theFirmsCardsAreFoundByNameFromAFreshSignIn() = BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use {
        LocalBackend.signInUser(context).use {
            val app = AppInjection.getInstance()
            val session = UserManager.getSessionData()
            val viewModel = GlobalSearchCardViewModel(CardLoader(CardDataSource(app), CardStore(context, app)), session, RecentCardsStore(session), CardSearchUseCase(context, app))
            // This step loads the cards, and the next line waits for the load to end.
            viewModel.initialise()
            LocalBackend.await { if (viewModel.loadingUiState.isLoading) null else true }
            viewModel.search("coastal")
            // Results arrive after search returns, so the test waits for a first item.
            LocalBackend.await { viewModel.cardListSearchItems.firstOrNull() }
            // Exactly one card matches "coastal": card-3, "Coastal Builders", of type Company.
            assertEquals(listOf(Triple("card-3", "Coastal Builders", Card.Type.Company)), viewModel.cardListSearchItems.map { Triple(it.id, it.shortName, it.type) })

            // Switching to PEOPLE must drop the Company card.
            viewModel.onSelectedFilterOption(CardFilterOption.PEOPLE)
            // true.takeIf yields null until the list is empty, so the wait ends only then.
            assertEquals(true, LocalBackend.await { true.takeIf { viewModel.cardListSearchItems.isEmpty() } })
        }
    }
}
