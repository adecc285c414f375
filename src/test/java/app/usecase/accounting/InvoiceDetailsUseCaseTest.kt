/*
 * Fetches an invoice in both forms through InvoiceDetailsUseCase from scripted replies on port
 * 18099, then passes them with an AUD currency to InvoiceDataProcessor.processData and checks the
 * screen state's status, labels and money figures. A hand-built reversed invoice checks the
 * reversed figures, and a fetch for an id with no reply checks the error path. The default locale
 * is set to en-AU for the currency text and restored afterwards.
 */
package app.usecase.accounting

import androidx.test.core.app.ApplicationProvider
import app.repository.InvoiceService
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceDataProcessor
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceStatus
import au.com.dorrafen.docservices.models.firm.Currency
import au.com.dorrafen.docservices.models.matter.invoice.Invoice
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceSimplified
import au.com.dorrafen.services.models.Matter
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** An invoice's details: both forms of the invoice come from the accounting server (port 18099) and make the screen's figures. */
@RunWith(RobolectricTestRunner::class)
class InvoiceDetailsUseCaseTest {
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Launches block on an Unconfined coroutine, which runs it on the calling thread up to its
     * first suspension, then polls through LocalBackend.await until result is set; the !! turns it
     * back into a non-null T.
     */
    private fun <T> await(block: suspend () -> T): T {
        var result: T? = null
        CoroutineScope(Dispatchers.Unconfined).launch { result = block() }
        return LocalBackend.await { result }!!
    }

    @Test
    fun anApprovedInvoiceShowsWhatIsPaidAndDueAndAMissingOneFails() {
        Locale.setDefault(Locale("en", "AU"))
        LocalBackend.signIn(ApplicationProvider.getApplicationContext())
        LocalBackend(18099).use { server ->
            server.reply("GET /api/v2/cloud/officeInvoice/InvoiceInit/i1", 200,
                """{"TransactionNumber":"INV-7","Status":1,"ReversedOrReversal":0,"DateDue":"2026-04-01T00:00:00","Memo":"March work"}""")
            server.reply("GET /api/cloud/officeInvoice/simplified/i1", 200,
                """{"InvoiceBalanceDue":750.0,"TotalAmountIncTax":1100.0,"Receipts":[{"Amount":200.0},{"Amount":50.0}],
                   "CreditApplications":[{"Amount":100.0},{}],"SplitCards":[{"CardAddress":"1 High St"},{"CardAddress":"2 Low St"}]}""")
            val useCase = InvoiceDetailsUseCase(InvoiceService(AppInjection.getInstance()))
            // The id set here is the i1 that both reply paths above end in.
            useCase.setInvoiceId("i1")

            val invoice = await { useCase.getInvoice() }.getOrThrow()
            val simplified = await { useCase.getSimplifiedInvoice() }.getOrThrow()
            val state = InvoiceDataProcessor.processData(invoice, simplified,
                Gson().fromJson("""{"code":"AUD"}""", Currency::class.java), Matter().apply { matterNumber = "-3" }, true)

            assertEquals(InvoiceStatus.APPROVED, state.status)
            assertTrue(state.canChangeStatus)
            assertEquals("INV-7", state.number)
            // A matter number of "-3" is expected to show as "TBA".
            assertEquals("TBA", state.matterNumber)
            // The reply's two SplitCards are expected to give "2 Addressees".
            assertEquals("2 Addressees", state.to)
            assertEquals("$750.00", state.balanceDue)
            // Total paid 350 is the receipts 200 + 50 plus the credit application of 100; the
            // second credit application has no Amount and adds nothing.
            assertEquals("$350.00", state.totalPaid)

            // A reversed invoice is due in full, less what was received, and a final one is locked.
            val reversed = InvoiceDataProcessor.processData(
                Gson().fromJson("""{"TransactionNumber":"INV-8","Memo":"","Status":3,"ReversedOrReversal":1}""", Invoice::class.java),
                Gson().fromJson("""{"TotalAmountIncTax":1100.0,"AmountReceived":300.0,"BillToAddressee":"A. Client\nSydney"}""", InvoiceSimplified::class.java),
                Gson().fromJson("""{"code":"AUD"}""", Currency::class.java), Matter(), true)
            // Total paid here is the 1,100 total less the 300 received, which gives 800, and the
            // newline in BillToAddressee becomes a space.
            assertEquals(listOf("$1,100.00", "$800.00", "A. Client Sydney"), listOf(reversed.balanceDue, reversed.totalPaid, reversed.to))
            assertEquals(false, reversed.canChangeStatus)

            useCase.setInvoiceId("i2")
            // No reply is set up for i2, and the test expects the failure to carry an ApiException
            // with status 404.
            assertEquals(404, (await { useCase.getInvoice() }.exceptionOrNull() as errors.ApiException).statusCode)
        }
    }
}
