/*
 * Checks the matter's financial summary tab against a canned summary from the accounting server on
 * port 18099. The request path carries today's date, so the reply is registered under it. The tab
 * is opened through MatterTabs.open, waiting for the unbilled total. Amounts are then read as the
 * text that follows each label, and the debtors segment is switched to by clicking.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import androidx.appcompat.app.AppCompatActivity
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.MatterTabs
import au.com.dorrafen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A matter's financial summary: the matter's tab shows the accounting server's summary for today (port 18099), unbilled first, debtors on their segment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class FinancialSummaryViewModelTest {

    @Test
    fun theSummaryShowsTheUnbilledTotalsAndTheDebtorsOnTheirSegment() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18099).use { server ->
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            server.reply("GET /api/mobile/matter/M1/financialsummary/$today", 200, """{"MatterId":"M1","UnbilledFeesCurrent":100.0,
                "UnbilledFees30":50.0,"UnbilledDisbCurrent":20.0,"DebtorsCurrent":40.0,"Debtors30":60.0,"TrustBalance":300.0}""")
            val money = NumberFormat.getCurrencyInstance()
            // Opening waits for 170 = 100 + 50 + 20, the unbilled fees (current and 30) plus
            // unbilled disbursements.
            MatterTabs.open(host, R.string.matter_details_tab_financial_summary, money.format(170.0)) { tab ->
                val shown = ComposeClicks.texts(tab.requireView())
                // The time fees amount is the text right after its label: 100 + 50 = 150.
                assertEquals(money.format(150.0), shown[shown.indexOf(host.getString(R.string.time_fees)) + 1])
                // The client funds label is two strings joined by a space, and the amount after it
                // is TrustBalance, 300.
                assertEquals(money.format(300.0), shown[shown.indexOf(host.getString(R.string.client_funds) + " " + host.getString(R.string.balance)) + 1])

                ComposeClicks.click(tab.requireView(), host.getString(R.string.debtors))
                // The debtors segment sums DebtorsCurrent and Debtors30: 40 + 60 = 100.
                assertNotNull(ComposeClicks.awaitFrames { ComposeClicks.texts(tab.requireView()).takeIf { money.format(100.0) in it } })
            }
        } }
    }
}
