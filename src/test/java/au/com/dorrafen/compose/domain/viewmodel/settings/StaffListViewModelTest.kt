package au.com.dorrafen.compose.domain.viewmodel.settings

import accounting.StaffDataSource
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.contracts.LeapString
import app.data.matter.StaffStore
import app.support.AppInjection
import app.support.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.docs.repository.StaffLoader as StaffListLoader
import app.repository.StaffLoader as StaffRepository

/** The staff directory (job I1): the firm's staff from the doc API (port 18095), current staff only, by name. */
@RunWith(RobolectricTestRunner::class)
class StaffListViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aFailedLoadShowsTheErrorAndAReloadListsCurrentStaffByName() {
        LocalBackend.signIn(context)
        LocalBackend(18095).use { server ->
            val viewModel = StaffListViewModel(StaffListLoader(StaffRepository(StaffDataSource(AppInjection.getInstance()), StaffStore(context))))
            server.reply("GET /api/v1/firms/f1", 500, "")
            viewModel.loadData()
            LocalBackend.await { viewModel.loadingUiState.errorMessage }
            assertTrue(viewModel.loadingUiState.showDialog)
            assertEquals("Server error.", (viewModel.loadingUiState.errorMessage!!.body as LeapString.LocalString).value)
            assertNull(viewModel.staffListUiState.staffList)

            server.reply("GET /api/v1/firms/f1", 200, """{"staff":[{"__id":"s2","firstName":"Zoe","lastName":"Park"},
                {"__id":"s3","firstName":"Adam","lastName":"Lee"},{"__id":"s4","firstName":"Ben","lastName":"Gone","status":1}]}""")
            viewModel.reloadData()
            val staff = LocalBackend.await { viewModel.staffListUiState.staffList }!!
            assertEquals(listOf("Adam Lee", "Zoe Park"), staff.map { it.displayName })
            assertEquals(false, viewModel.loadingUiState.showDialog)
        }
    }
}
