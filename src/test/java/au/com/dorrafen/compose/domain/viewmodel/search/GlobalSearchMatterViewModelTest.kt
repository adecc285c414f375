/*
 * Covers matter search in GlobalSearchMatterViewModel, with two LocalBackends. Port 18095 serves
 * the matter list and the recent matters, and port 18083 serves online search. reload fills the
 * local list and the recent list, and a text search filters only the stored matters. A query with
 * no local hit leaves the online search state Initialised until startOnlineSearch(true). After
 * that, each later query goes to the server and its answer replaces the list.
 */
package au.com.dorrafen.compose.domain.viewmodel.search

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
 * Global search of matters: the stored matter list is searched offline, recent matters come
 * from the doc API (port 18095), and a query with no local hit can be sent to Sirius (port 18083).
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchMatterViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun storedMattersAreSearchedOfflineAndAMissCanBeSearchedOnline() {
        LocalBackend.signIn(context)
        // The nested use blocks stop the online server first and then the doc server.
        LocalBackend(18095).use { doc ->
            LocalBackend(18083).use { sirius ->
                doc.reply("GET /api/v1/matters", 200, """{"data":[
                    {"matterId":"a","fileNumber":"10","firstDescription":"Smith v Jones","matterStatus":"Open","isCurrent":true,"accessible":true},
                    {"matterId":"c","fileNumber":"8","firstDescription":"Brown purchase","matterStatus":"Open","isCurrent":true,"accessible":true}]}""")
                // The recent list holds one entry, c.
                doc.reply("GET /api/v1/matters/recent", 200, """[{"matterId":"c","firstDescription":"Brown purchase","lastModified":"2026-12-01T10:00:00Z"}]""")
                // The online reply uses lower-case field names such as filenumber and firstdesc,
                // unlike the doc API's camelCase.
                sirius.reply("GET /api/docs/api/v1/search/matters", 200,
                    """[{"matterId":"z","filenumber":"77","firstdesc":"Zed holdings","matterstatus":"Open","iscurrent":true,"accessible":true}]""")
                val app = AppInjection.getInstance()
                // The repository joins the remote MatterService with MatterLocalDataSource for
                // stored matters.
                val repository = MatterRepository(MatterService(app), MatterLocalDataSource(context, app))
                val viewModel = GlobalSearchMatterViewModel(repository, UserManager.getSessionData())
                viewModel.reload()
                LocalBackend.await { if (viewModel.loadingUiState.isLoading) null else true }
                // The recent matters can arrive after the list load, so this waits separately for
                // them.
                assertEquals("c", LocalBackend.await { viewModel.recentEvsaFen.firstOrNull() }!!.matterId)

                viewModel.search("smith")
                // Only a's description contains "smith" in the stored list.
                assertEquals(listOf("a"), viewModel.evsaFenSearchItems.map { it.guid })
                viewModel.onItemClick(0)
                assertEquals("a", viewModel.matterPicked?.matterId)

                viewModel.search("zed")
                // "zed" matches no stored matter, and the online state is still Initialised, so
                // nothing has been sent online yet.
                assertEquals(OnlineSearchUiState.Initialised, viewModel.onlineSearchUiState.value)
                viewModel.startOnlineSearch(true)
                // Extending the query after online search has started sends it online as well.
                viewModel.search("zed h")
                // Waits until an online answer has filled the list.
                LocalBackend.await { viewModel.evsaFenSearchItems.firstOrNull() }
                // "zed" and "zed h" both go online; each answer replaces the list.
                assertEquals(listOf("z"), viewModel.evsaFenSearchItems.map { it.guid })
                // The space in "zed h" is sent as %20 in the query parameter.
                assertTrue(sirius.requests.toString(), sirius.requests.any { it.startsWith("GET /api/docs/api/v1/search/matters?query=zed%20h") })
            }
        }
    }
}
