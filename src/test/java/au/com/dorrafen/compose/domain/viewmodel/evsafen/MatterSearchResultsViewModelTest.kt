package au.com.dorrafen.compose.domain.viewmodel.evsafen

import accounting.MatterService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.push.UserManager
import app.repository.MatterRepository
import app.support.AppInjection
import app.support.LocalBackend
import local.MatterLocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Searching matters (job C2): the firm's matters from the doc API (port 18095) are searched by text,
 * and only an accessible hit can be picked.
 */
@RunWith(RobolectricTestRunner::class)
class MatterSearchResultsViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun mattersAreSearchedByTextAndOnlyAccessibleOnesArePicked() {
        LocalBackend.signIn(context)
        LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/matters", 200, """{"data":[
                {"matterId":"a","fileNumber":"10","firstDescription":"Smith v Jones","matterStatus":"Open","isCurrent":true,"accessible":true},
                {"matterId":"b","fileNumber":"9","firstDescription":"Estate of J Smith","matterStatus":"Open","isCurrent":true,"accessible":false},
                {"matterId":"c","fileNumber":"8","firstDescription":"Brown purchase","matterStatus":"Open","isCurrent":true,"accessible":true}]}""")
            val app = AppInjection.getInstance()
            val viewModel = MatterSearchResultsViewModel(
                MatterRepository(MatterService(app), MatterLocalDataSource(context, app)), UserManager.getSessionData())

            viewModel.reload()
            LocalBackend.await { if (viewModel.loadingUiState.isLoading) null else true }
            assertTrue(server.requests[0], server.requests[0].startsWith("GET /api/v1/matters"))

            viewModel.search("smith")
            assertEquals(listOf("b", "a"), viewModel.evsaFenSearchItems.map { it.guid })
            viewModel.onItemClick(1)
            assertEquals("a", viewModel.matterPicked?.matterId)
            viewModel.onItemClick(0)
            assertTrue(viewModel.loadingUiState.showDialog)
            assertEquals("a", viewModel.matterPicked?.matterId)

            viewModel.search("nobody")
            assertEquals(true, viewModel.loadingUiState.isEmpty)
        }
    }
}
