/*
 * Checks the matter's disbursements tab against a canned accounting server reply on port 18099. It
 * signs a user in, serves four entries, then opens the tab with MatterTabs.open, which waits for
 * the given texts. The rendered texts are used to check order, hiding and the total. The tab's
 * view model is then used to check row lookup and the Deleted filter.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.MatterTabs
import au.com.dorrafen.R
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor
import filter.FilterOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.NumberFormat

/** The matter's disbursements: the matter's tab lists the accounting server's list (port 18099) by date, deleted ones only under their filter, totalled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class DalleTorListViewModelTest {

    @Test
    fun theMattersDisbursementsAreListedByDateAndTotalled() {
        // A bare host activity is enough for MatterTabs.open to attach the tab to.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The sign-in and the local server are both closed by use, the server first, even when an
        // assertion fails.
        LocalBackend.signInUser(host).use { LocalBackend(18099).use { server ->
            server.reply("GET /api/cloud/matter/M1/dalletor", 200, """[
                {"DalleTorGUID":"d1","BillingDescription":"Courier","TotalExTax":40.0,"BillingMode":0,"TransactionDate":"2026-03-02T00:00:00"},
                {"DalleTorGUID":"d2","BillingDescription":"Filing fee","TotalExTax":100.0,"BillingMode":0,"TransactionDate":"2026-03-01T00:00:00"},
                {"DalleTorGUID":"d3","BillingDescription":"Later","TotalExTax":7.0,"BillingMode":1,"TransactionDate":"2026-03-01T00:00:00"},
                {"DalleTorGUID":"d4","BillingDescription":"Gone","TotalExTax":9.0,"BillingMode":0,"Deleted":true,"TransactionDate":"2026-03-01T00:00:00"}]""")
            // "Later" has BillingMode 1 and is still waited for, so the default view lists modes 0
            // and 1 together.
            MatterTabs.open(host, R.string.matter_details_tab_cost_recovery, "Courier", "Filing fee", "Later") { tab ->
                val shown = ComposeClicks.texts(tab.requireView())
                // d2 dated March 1 comes before d1 dated March 2, so the list runs oldest first.
                assertTrue(shown.indexOf("Filing fee") < shown.indexOf("Courier"))
                // d4 is flagged Deleted and stays hidden outside the Deleted filter.
                assertFalse("Gone" in shown)
                // The total is 40 + 100 + 7 = 147. The deleted d4 (9.0) is left out, and the sum
                // is formatted in the default locale's currency.
                assertTrue(NumberFormat.getCurrencyInstance().format(147.0) in shown)
                val viewModel = ViewModelProvider(tab)[DalleTorListViewModel::class.java]
                // costList is a list of groups. Group 1's first row maps back to d1, the only
                // entry dated March 2, so March 1 entries fill group 0.
                assertEquals("d1", viewModel.getUiState().getItem(viewModel.getUiState().costList!![1][0]).dalleTorGUID)
                // Filtering goes through the view model, not a click, and the screen is expected
                // to follow.
                viewModel.filter(FilterOption(host, MatterDalleTor.Type.Deleted))
                // After filtering, only the deleted entry shows, and the others, Courier among
                // them, are gone.
                assertNotNull(ComposeClicks.awaitFrames { ComposeClicks.texts(tab.requireView()).takeIf { "Gone" in it && "Courier" !in it } })
            }
        } }
    }
}
