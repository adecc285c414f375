/*
 * Checks the signed-in user's own fees list by building StaffTimeFeeListViewModel directly from
 * the app's real use cases and repositories, which reach the local server on port 18099 through
 * AppInjection. The server serves four fees. reloadList starts the fetch, and LocalBackend.await
 * polls until groups arrive. The test then checks the request's date range, the default filter,
 * which fees are kept and how they are grouped, and that loading ends.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import accounting.MatterService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.activity.LoadingUiState
import app.docs.repository.EvsaFenUseCase
import app.repository.MatterRepository
import app.repository.StaffFeeRepository
import app.support.AppInjection
import app.support.LocalBackend
import app.usecase.accounting.StaffFeeUseCase
import au.com.dorrafen.services.models.accounting.timefee.StaffFee
import local.MatterLocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

/** My time and fees: the day's fees from the accounting server (port 18099), mine only, of the chosen billing filter, by matter. */
@RunWith(RobolectricTestRunner::class)
class StaffTimeFeeListViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theDaysOwnFeesOfTheFilterAreListedByMatter() {
        // The sign-in must come first, since the repositories read the signed-in user through
        // AppInjection.
        LocalBackend.signInUser(context).use { LocalBackend(18099).use { server ->
            server.reply("GET /api/cloud/fee", 200, """[
                {"FeeGUID":"f2","BillingDescription":"Letter","BillingMode":0,"CreatedByStaffId":"S1","FileNumberString":"1002","ClientName":"Lee","FeeHoursQuantity":3,"TotalExTax":30},
                {"FeeGUID":"f1","BillingDescription":"Advice","BillingMode":1,"WorkDoneByStaffGUID":"s1","FileNumberString":"1001","ClientName":"Park","Timed":true,"FeeHoursQuantity":1.5,"TotalExTax":150},
                {"FeeGUID":"f3","BillingDescription":"Not mine","BillingMode":0,"CreatedByStaffId":"s9","FileNumberString":"1001","ClientName":"Park"},
                {"FeeGUID":"f4","BillingDescription":"Unbillable","BillingMode":-1,"CreatedByStaffId":"s1","FileNumberString":"1001","ClientName":"Park"}]""")
            val appInjection = AppInjection.getInstance()
            val viewModel = StaffTimeFeeListViewModel(
                EvsaFenUseCase(MatterRepository(MatterService(appInjection), MatterLocalDataSource(context, appInjection))),
                StaffFeeUseCase(StaffFeeRepository(appInjection)))

            // Nothing loads until reloadList is called.
            viewModel.reloadList()
            // ifEmpty turns an empty list into null, so await keeps polling until the fetch has
            // filled it. The !! fails the test if it never does.
            val groups = LocalBackend.await { viewModel.staffTimeFeeListUIState.staffTimeFeeList.ifEmpty { null } }!!

            // selectedDate is the day the view model asked for, formatted here to match the
            // request.
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(viewModel.staffTimeFeeListUIState.selectedDate)
            // The \\1 back-reference requires dateTo to equal dateFrom exactly, so one day is
            // asked for. Its time part may hold only digits, "%" and "A".
            assertTrue(server.requests[0], server.requests[0].matches(
                Regex("GET /api/cloud/fee\\?truncateDescription=true&dateFrom=(${day}T[0-9%A]+)&dateTo=\\1")))
            // With no filter chosen, BillableAll applies.
            assertEquals(StaffFee.Type.BillableAll, viewModel.selectedFilter)
            // f1 (worked by "s1") and f2 (created by "S1") are kept, while f3 (another staff
            // member's) and f4 (BillingMode -1) are not. Matter 1001 comes before 1002.
            assertEquals(listOf(listOf("Advice"), listOf("Letter")), groups.map { g -> g.map { it.description } })
            // Timed f1 shows its 1.5 hours with two decimals as Hrs, and untimed f2 shows its 3 as
            // Qty.
            assertEquals(listOf("1.50 Hrs", "3 Qty"), groups.flatten().map { it.hourQuantity })
            assertEquals(listOf("time", "fee"), groups.flatten().map { it.feeType })
            // Loading is back to idle once the list has arrived.
            assertEquals(LoadingUiState.idleState, viewModel.loadingUiState)
        } }
    }
}
