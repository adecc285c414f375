/*
 * Checks the matter's office ledger tab against a canned ledger from the accounting server on port
 * 18099. The ledger holds two disbursement debits and one debtors debit. The default segment shows
 * only the disbursement rows with their balance. Clicking Debtors swaps in the debtors row and its
 * own balance, read as the text after the last BALANCE label.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import androidx.appcompat.app.AppCompatActivity
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.MatterTabs
import au.com.dorrafen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.NumberFormat

/** The matter's office ledger: the matter's tab lists the accounting server's ledger (port 18099), office payments first, the debtors on their segment, each with its balance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class OfficeAccountingViewModelTest {

    @Test
    fun thePaymentsAndTheDebtorsAreListedOnTheirSegmentsWithTheirBalance() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18099).use { server ->
            server.reply("GET /api/mobile/matter/M1/officeledger", 200, """{"MatterId":"M1","OfficeLedgerEvsaFen":[
                {"AbsSeqNum":1,"AmountDisbDebit":55.0,"TransactionDate":"2026-03-01T00:00:00","TransactionDescription":"Search costs","TransactionNumber":"P1"},
                {"AbsSeqNum":2,"AmountDisbDebit":25.0,"TransactionDate":"2026-03-02T00:00:00","TransactionDescription":"Courier","TransactionNumber":"P2"},
                {"AbsSeqNum":3,"AmountDebtorsDebit":300.0,"TransactionDate":"2026-03-03T00:00:00","TransactionDescription":"Invoice 12","TransactionNumber":"I12"}]}""")
            val money = NumberFormat.getCurrencyInstance()
            // Opening waits only for the two disbursement rows, since the debtors row is not on
            // the first segment.
            MatterTabs.open(host, R.string.matter_details_tab_office, "Search costs", "Courier") { tab ->
                val shown = ComposeClicks.texts(tab.requireView())
                // I12 carries AmountDebtorsDebit, so it stays off the payments segment.
                assertFalse("Invoice 12" in shown)
                // The payments balance is 55 + 25 = 80.
                assertEquals(money.format(80.0), shown[shown.lastIndexOf("BALANCE") + 1])

                ComposeClicks.click(tab.requireView(), "Debtors")
                // Waiting until "Invoice 12" appears shows that the segment has switched. The !!
                // fails the test if it never does.
                val debtors = ComposeClicks.awaitFrames { ComposeClicks.texts(tab.requireView()).takeIf { "Invoice 12" in it } }!!
                // Payment rows leave the screen once the debtors segment is shown.
                assertFalse("Courier" in debtors)
                // This balance counts only the debtors debit, 300.
                assertEquals(money.format(300.0), debtors[debtors.lastIndexOf("BALANCE") + 1])
            }
        } }
    }
}
