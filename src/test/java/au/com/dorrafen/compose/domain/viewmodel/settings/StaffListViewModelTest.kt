/*
 * Exercises the staff list view model through the real StaffListActivity and its fragment. Each
 * test signs in a user, starts a local doc server with canned replies for the firm request and
 * opens the screen through SettingsNavigator. The view model is then fetched from the fragment's
 * ViewModelProvider. One test covers a failing load followed by a successful reload, and the other
 * checks that recreating the activity keeps a single fragment. Replies are registered before each
 * load, and results are awaited by polling the UI state.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.contracts.LeapString
import app.support.LocalBackend
import au.com.dorrafen.compose.ui.settings.SettingsNavigator
import au.com.dorrafen.compose.ui.settings.stafflist.StaffListActivity
import au.com.dorrafen.compose.ui.settings.stafflist.StaffListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The staff directory: the firm's staff from the doc API (port 18095), current staff only, by name. */
@RunWith(RobolectricTestRunner::class)
class StaffListViewModelTest {

    @Test
    fun aFailedLoadShowsTheErrorAndAReloadListsCurrentStaffByName() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The nested use blocks close the server first and then the signed-in user.
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/firms/f1", 500, "")
            SettingsNavigator.openStaffList(host)
            val staffList = Robolectric.buildActivity(StaffListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            // single() fails if the activity added no StaffListFragment, or more than one.
            val fragment = staffList.supportFragmentManager.fragments.filterIsInstance<StaffListFragment>().single()
            // Asking the fragment's own provider returns the instance tied to that fragment, so
            // state read here is the screen's state.
            val viewModel = ViewModelProvider(fragment)[StaffListViewModel::class.java]
            viewModel.loadData()
            // The error message is awaited first; the dialog flag and the null list are checked
            // only once it is set.
            LocalBackend.await { viewModel.loadingUiState.errorMessage }
            assertTrue(viewModel.loadingUiState.showDialog)
            assertEquals("Server error.", (viewModel.loadingUiState.errorMessage!!.body as LeapString.LocalString).value)
            assertNull(viewModel.staffListUiState.staffList)

            // Of the three staff, the entry with status 1 must be dropped. The other two must come
            // back ordered by name, the reverse of their order in the reply.
            server.reply("GET /api/v1/firms/f1", 200, """{"staff":[{"__id":"s2","firstName":"Zoe","lastName":"Park"},
                {"__id":"s3","firstName":"Adam","lastName":"Lee"},{"__id":"s4","firstName":"Ben","lastName":"Gone","status":1}]}""")
            viewModel.reloadData()
            val staff = LocalBackend.await { viewModel.staffListUiState.staffList }!!
            assertEquals(listOf("Adam Lee", "Zoe Park"), staff.map { it.displayName })
            // A successful reload also clears the error dialog flag.
            assertEquals(false, viewModel.loadingUiState.showDialog)
        } }
    }

    @Test
    fun aTurnedStaffListShowsOneList() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/firms/f1", 200, """{"staff":[{"__id":"s3","firstName":"Adam","lastName":"Lee","email":"alee@harbourlegal.example"}]}""")
            SettingsNavigator.openStaffList(host)
            // The controller is kept so the activity can be recreated through it.
            val controller = Robolectric.buildActivity(StaffListActivity::class.java, shadowOf(host).nextStartedActivity).setup()
            // Turning the device rebuilds the screen, which gets its list back from the saved state.
            controller.recreate()
            // After recreation the new activity's fragment manager must hold exactly one
            // StaffListFragment, so restoring state must not add a second one.
            assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<StaffListFragment>().size)
        } }
    }
}
