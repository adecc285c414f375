package au.com.dorrafen.compose.domain.viewmodel.accounting

import accounting.DalleTorService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.matter.MatterDalleTorRepository
import app.repository.DalleTorRepository
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor
import dalletor.accounting.MatterDalleTorLoader
import filter.FilterOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.NumberFormat

/** The matter's disbursements (job G7): the accounting server's list (port 18099), filtered by billing mode, dated and totalled. */
@RunWith(RobolectricTestRunner::class)
class DalleTorListViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theMattersDisbursementsOfTheChosenModeAreListedByDateAndTotalled() {
        LocalBackend.signIn(context)
        LocalBackend(18099).use { server ->
            server.reply("GET /api/cloud/matter/M1/dalletor", 200, """[
                {"DalleTorGUID":"d1","BillingDescription":"Courier","TotalExTax":40.0,"BillingMode":0,"TransactionDate":"2026-03-02T00:00:00"},
                {"DalleTorGUID":"d2","BillingDescription":"Filing fee","TotalExTax":100.0,"BillingMode":0,"TransactionDate":"2026-03-01T00:00:00"},
                {"DalleTorGUID":"d3","BillingDescription":"Later","TotalExTax":7.0,"BillingMode":1,"TransactionDate":"2026-03-01T00:00:00"},
                {"DalleTorGUID":"d4","BillingDescription":"Gone","TotalExTax":9.0,"BillingMode":0,"Deleted":true,"TransactionDate":"2026-03-01T00:00:00"}]""")
            val viewModel = DalleTorListViewModel(MatterDalleTorLoader(DalleTorRepository(
                DalleTorService(AppInjection.getInstance()), MatterDalleTorRepository(context))))
            viewModel.setDefaultFilter(FilterOption(context, MatterDalleTor.Type.NextInv))

            viewModel.loadAllData(Matter().apply { matterGUID = "M1" })
            val rows = LocalBackend.await { viewModel.getUiState().costList }!!

            assertTrue(server.requests.contains("GET /api/cloud/matter/M1/dalletor"))
            assertEquals(listOf(listOf("Filing fee"), listOf("Courier")), rows.map { day -> day.map { it.description } })
            assertEquals(NumberFormat.getCurrencyInstance().format(140.0), viewModel.getUiState().totalAmount)
            assertEquals("d1", viewModel.getUiState().getItem(rows[1][0]).dalleTorGUID)

            viewModel.filter(FilterOption(context, MatterDalleTor.Type.Deleted))
            assertEquals(listOf("Gone"), viewModel.getUiState().costList!!.flatten().map { it.description })
        }
    }
}
