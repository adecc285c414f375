package au.com.dorrafen.compose.domain.viewmodel.accounting

import accounting.TrustLedgerDataSource
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.repository.TrustLedgerRepository
import app.support.AppInjection
import app.support.LocalBackend
import app.usecase.accounting.TrustLedgerUseCase
import au.com.dorrafen.services.models.Matter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.NumberFormat
import app.data.matter.TrustLedgerRepository as TrustLedgerCache

/** The matter's trust ledger (job G11): the accounting server's ledger (port 18099) becomes dated deposit and withdrawal rows and a balance. */
@RunWith(RobolectricTestRunner::class)
class GeneralTrustViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theLedgerOfTheMatterIsListedByDateWithItsBalance() {
        LocalBackend.signIn(context)
        LocalBackend(18099).use { server ->
            server.reply("GET /api/mobile/matter/M1/trustledger", 200, """{"MatterId":"M1","TotalDeposits":500.0,"TotalWithdrawals":120.0,
                "TrustLedgerEvsaFen":[
                  {"AbsSeqNum":2,"AmountWithdrawal":120.0,"TransactionDate":"2026-03-05T00:00:00","TransactionDescription":"Search fee","TransactionNumber":"W7"},
                  {"AbsSeqNum":1,"AmountDeposit":500.0,"TransactionDate":"2026-03-01T00:00:00","TransactionDescription":"Retainer","TransactionNumber":"R1"}]}""")
            val viewModel = GeneralTrustViewModel(TrustLedgerUseCase(
                TrustLedgerRepository(TrustLedgerDataSource(AppInjection.getInstance()), TrustLedgerCache(context))))

            viewModel.setupServices(Matter().apply { matterGUID = "M1" })
            val rows = LocalBackend.await { viewModel.getUiState().list }!!

            assertTrue(server.requests.contains("GET /api/mobile/matter/M1/trustledger"))
            assertEquals(false, viewModel.getUiState().loading)
            assertEquals(listOf(listOf("Retainer"), listOf("Search fee")), rows.map { day -> day.map { it.description } })
            assertEquals(listOf("R1", "W7"), rows.flatten().map { it.title })
            assertEquals(listOf(true, false), rows.flatten().map { it.positive })
            val money = NumberFormat.getCurrencyInstance()
            assertEquals(listOf(money.format(500.0), money.format(120.0)), rows.flatten().map { it.total })
            assertEquals(money.format(380.0), viewModel.getUiState().balance)
        }
    }
}
