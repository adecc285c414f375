package au.com.dorrafen.compose.domain.viewmodel.accounting

import accounting.TimeFeeService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.repository.MatterFeeRepository
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import billing.BillingMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.FeeListUseCase
import java.text.NumberFormat
import app.data.matter.MatterFeeRepository as MatterFeeCache

/** A matter's time and fees (job G2): the accounting server's fees of the matter (port 18099) are listed for the default billing filter and totalled. */
@RunWith(RobolectricTestRunner::class)
class TimeFeeListViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theMattersFeesOfTheFilterAreListedAndTotalled() {
        LocalBackend.signIn(context)
        LocalBackend(18099).use { server ->
            server.reply("GET /api/cloud/matter/M1/fee", 200, """[
                {"FeeGUID":"a","TransactionDate":"2026-03-01T10:00:00","BillingMode":0,"TotalExTax":120.0,"Timed":true,"FeeHoursQuantity":1.2,"BillingDescription":"Advice"},
                {"FeeGUID":"b","TransactionDate":"2026-03-01T11:00:00","BillingMode":1,"TotalExTax":30.0,"BillingDescription":"Later"}]""")
            val viewModel = TimeFeeListViewModel(FeeListUseCase(
                MatterFeeRepository(TimeFeeService(AppInjection.getInstance()), MatterFeeCache(context))))
            viewModel.setDefaultFilter(BillingMode(context, MatterFee.Type.NextInv))

            viewModel.setupServices(Matter().apply { matterGUID = "M1" }, context)
            val rows = LocalBackend.await { viewModel.uiState.feeList }!!

            assertTrue(server.requests.contains("GET /api/cloud/matter/M1/fee"))
            assertEquals(listOf("Advice"), rows.flatten().map { it.description })
            assertEquals(NumberFormat.getCurrencyInstance().format(120.0), viewModel.uiState.totalAmount)
            viewModel.filter(BillingMode(context, MatterFee.Type.LaterInv))
            assertEquals(listOf("Later"), viewModel.uiState.feeList!!.flatten().map { it.description })
        }
    }
}
