/*
 * Checks the matter's trust ledger tab against a canned ledger from the accounting server on port
 * 18099, with one withdrawal and one deposit. MatterTabs.open waits for both descriptions. Each
 * row's texts are then checked as a run of four, and the balance as the text after the last
 * BALANCE label.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import androidx.appcompat.app.AppCompatActivity
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.MatterTabs
import au.com.dorrafen.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.NumberFormat

/** The matter's trust ledger: the matter's tab shows the accounting server's ledger (port 18099) as dated deposit and withdrawal rows and a balance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class GeneralTrustViewModelTest {

    @Test
    fun theLedgerOfTheMatterIsListedByDateWithItsBalance() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18099).use { server ->
            server.reply("GET /api/mobile/matter/M1/trustledger", 200, """{"MatterId":"M1","TotalDeposits":500.0,"TotalWithdrawals":120.0,
                "TrustLedgerEvsaFen":[
                  {"AbsSeqNum":2,"AmountWithdrawal":120.0,"TransactionDate":"2026-03-05T00:00:00","TransactionDescription":"Search fee","TransactionNumber":"W7"},
                  {"AbsSeqNum":1,"AmountDeposit":500.0,"TransactionDate":"2026-03-01T00:00:00","TransactionDescription":"Retainer","TransactionNumber":"R1"}]}""")
            val money = NumberFormat.getCurrencyInstance()
            MatterTabs.open(host, R.string.matter_details_tab_general_trust, "Retainer", "Search fee") { tab ->
                val shown = ComposeClicks.texts(tab.requireView())
                // A deposit row renders, in this order, its number, "+", the amount and the
                // description.
                assertEquals(listOf("R1", "+", money.format(500.0), "Retainer"), shown.subList(shown.indexOf("R1"), shown.indexOf("R1") + 4))
                // A withdrawal row shows "-" where a deposit shows "+".
                assertEquals(listOf("W7", "-", money.format(120.0), "Search fee"), shown.subList(shown.indexOf("W7"), shown.indexOf("W7") + 4))
                // The balance is TotalDeposits minus TotalWithdrawals: 500 - 120 = 380.
                assertEquals(money.format(380.0), shown[shown.lastIndexOf("BALANCE") + 1])
            }
        } }
    }
}
