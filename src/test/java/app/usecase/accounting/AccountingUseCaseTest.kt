/*
 * Runs the financial summary and office ledger use cases against LocalBackend on port 18099, with
 * scripted replies on matter paths. Each load gets the same lambda for success and failure,
 * LocalBackend.await waits until it sets a result, and the cast then shows which callback fired.
 * The ledger is loaded once with the server up and again after it is closed, so the second result
 * has to come from the store behind OfficeLedgerStoreHandler.
 */
package app.usecase.accounting

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.repository.FinancialSummaryService
import app.repository.OfficeLedgerRepository
import app.support.AppInjection
import app.support.LocalBackend
import accounting.OfficeLedgerDataSource
import au.com.dorrafen.services.models.Matter
import errors.ApiException
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.data.matter.OfficeLedgerRepository as OfficeLedgerStoreHandler

/** A matter's accounting tabs load from the accounting server (port 18099 of the AU test config). */
@RunWith(RobolectricTestRunner::class)
class AccountingUseCaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val matter = Matter().apply { matterGUID = "m1" }

    @Before
    fun signIn() = LocalBackend.signIn(context)

    @Test
    fun financialSummaryIsAskedForTodayAndAServerErrorReachesOnFailure() {
        // The reply path carries today's date as yyyy-MM-dd, since the summary is requested for
        // the current day.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        LocalBackend(18099).use { server ->
            server.reply("GET /api/mobile/matter/m1/financialsummary/$today", 200, """{"MatterId":"m1","TrustBalance":1250.5,"Debtors30":40}""")
            val useCase = FinancialSummaryUseCase(FinancialSummaryService(AppInjection.getInstance()))

            // Set by whichever callback fires; awaited until non-null, then cast to the type that
            // callback is expected to pass.
            var result: Any? = null
            useCase.loadFinancialSummary(matter, onSuccess = { result = it }, onFailure = { result = it })
            val summary = LocalBackend.await { result } as au.com.dorrafen.services.models.accounting.FinancialSummary
            assertEquals(1250.5, summary.trustBalance, 0.0)
            assertEquals(40.0, summary.debtors30, 0.0)

            // Matter m2 gets a 403 with a Message body; the test expects that text as the
            // ApiException's message and the status code kept on it.
            server.reply("GET /api/mobile/matter/m2/financialsummary/$today", 403, """{"Message":"No access to this matter"}""")
            // Cleared so the await below waits for the second load instead of returning the first
            // summary at once.
            result = null
            useCase.loadFinancialSummary(Matter().apply { matterGUID = "m2" }, onSuccess = { result = it }, onFailure = { result = it })
            val error = LocalBackend.await { result } as ApiException
            assertEquals("No access to this matter", error.message)
            assertEquals(403, error.statusCode)
        }
    }

    @Test
    fun officeLedgerIsFetchedOnceThenServedFromTheLocalStore() {
        val repository = OfficeLedgerRepository(OfficeLedgerDataSource(AppInjection.getInstance()), OfficeLedgerStoreHandler(context))
        val useCase = OfficeLedgerUseCase(repository)
        LocalBackend(18099).use { server ->
            server.reply("GET /api/mobile/matter/m1/officeledger", 200,
                """{"MatterId":"m1","OfficeLedgerCreditsBalance":300.0,"OfficeLedgerEvsaFen":[{"TransactionNumber":"INV-7","AmountDebtorsDebit":120.0,"AmountDisbCredit":20.0}]}""")
            var first: Any? = null
            useCase.loadOfficeLedger(matter, onSuccess = { first = it }, onFailure = { first = it })
            val ledger = LocalBackend.await { first } as au.com.dorrafen.services.models.accounting.OfficeLedger
            // The expected 100 is the debit of 120 less the credit of 20 from the reply's one
            // entry.
            assertEquals(100.0, ledger.officeLedgerEvsaFen.single().amount, 0.0)
            assertEquals("INV-7", ledger.officeLedgerEvsaFen.single().transactionNumber)
        }

        // The server is gone: the ledger now comes from the store.
        var second: Any? = null
        useCase.loadOfficeLedger(matter, onSuccess = { second = it }, onFailure = { second = it })
        // The same transaction number and derived amount show the stored copy kept what the first
        // load returned.
        val cached = LocalBackend.await { second } as au.com.dorrafen.services.models.accounting.OfficeLedger
        assertEquals("INV-7", cached.officeLedgerEvsaFen.single().transactionNumber)
        assertEquals(100.0, cached.officeLedgerEvsaFen.single().amount, 0.0)
    }
}
