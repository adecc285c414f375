/*
 * Drives the matter search screen under Robolectric against a LocalBackend on port 18095 that
 * answers the matter list request. The reply is registered before the activity is built, so a
 * request made while the screen starts can be answered. The test takes the view model the fragment
 * already uses, waits for reload to finish, and then runs searches and item clicks on the loaded
 * list in order.
 */
package au.com.dorrafen.compose.domain.viewmodel.evsafen

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.contracts.MatterSearchContract
import app.support.LocalBackend
import au.com.dorrafen.compose.ui.evsafen.MatterFilterOption
import au.com.dorrafen.compose.ui.evsafen.MatterSearchActivity
import au.com.dorrafen.compose.ui.evsafen.MatterSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Searching matters: the firm's matters from the doc API (port 18095) are searched by text,
 * and only an accessible hit can be picked.
 */
@RunWith(RobolectricTestRunner::class)
class MatterSearchResultsViewModelTest {

    @Test
    fun mattersAreSearchedByTextAndOnlyAccessibleOnesArePicked() {
        // A plain host activity supplies the Context for sign-in and for the contract's intent.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The nested use blocks close the server first and then the sign-in, even when an
        // assertion fails.
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/matters", 200, """{"data":[
                {"matterId":"a","fileNumber":"10","firstDescription":"Smith v Jones","matterStatus":"Open","isCurrent":true,"accessible":true},
                {"matterId":"b","fileNumber":"9","firstDescription":"Estate of J Smith","matterStatus":"Open","isCurrent":true,"accessible":false},
                {"matterId":"c","fileNumber":"8","firstDescription":"Brown purchase","matterStatus":"Open","isCurrent":true,"accessible":true}]}""")
            // The intent carries the FIRM_MATTERS filter into the search activity.
            val intent = MatterSearchContract().createIntent(host, MatterFilterOption.FIRM_MATTERS)
            val search = Robolectric.buildActivity(MatterSearchActivity::class.java, intent).setup().get()
            // single() fails unless the activity holds exactly one MatterSearchFragment.
            val fragment = search.supportFragmentManager.fragments.filterIsInstance<MatterSearchFragment>().single()
            // A ViewModelProvider scoped to the fragment returns the same instance the fragment
            // shows.
            val viewModel = ViewModelProvider(fragment)[MatterSearchResultsViewModel::class.java]

            viewModel.reload()
            // The lambda yields null while loading, so the wait runs until the load ends.
            LocalBackend.await { if (viewModel.loadingUiState.isLoading) null else true }
            // The request text doubles as the failure message.
            assertTrue(server.requests[0], server.requests[0].startsWith("GET /api/v1/matters"))

            viewModel.search("smith")
            // "smith" matches a ("Smith v Jones") and b ("Estate of J Smith") but not c. b comes
            // first because 9 is less than 10.
            assertEquals(listOf("b", "a"), viewModel.evsaFenSearchItems.map { it.guid })
            // Index 1 is a, which is accessible, so it becomes the picked matter.
            viewModel.onItemClick(1)
            assertEquals("a", viewModel.matterPicked?.matterId)
            // Index 0 is b, whose accessible is false, so a dialog opens instead.
            viewModel.onItemClick(0)
            assertTrue(viewModel.loadingUiState.showDialog)
            // The refused click leaves the earlier pick unchanged.
            assertEquals("a", viewModel.matterPicked?.matterId)

            viewModel.search("nobody")
            // No description contains "nobody", so the empty state is raised.
            assertEquals(true, viewModel.loadingUiState.isEmpty)
        } }
    }
}
