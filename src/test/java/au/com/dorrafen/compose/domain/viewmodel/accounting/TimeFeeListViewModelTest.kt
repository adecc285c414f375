/*
 * Checks the matter's time and fees tab against canned fee lists from the accounting server on
 * port 18099. The first test opens the tab through MatterTabs.open, waiting for all three fees,
 * and checks the total. It then filters through the tab's view model and waits for the screen to
 * follow. The second test serves an error and checks that loading still ends.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.support.ComposeClicks
import app.support.LocalBackend
import app.support.MatterTabs
import au.com.dorrafen.R
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import billing.BillingMode
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.NumberFormat

/** A matter's time and fees: the matter's tab lists the accounting server's fees of the matter (port 18099), totalled, and a billing filter narrows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class TimeFeeListViewModelTest {

    @Test
    fun theMattersFeesOfTheFilterAreListedAndTotalled() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The sign-in comes before the server is used, and both are closed by use.
        LocalBackend.signInUser(host).use { LocalBackend(18099).use { server ->
            server.reply("GET /api/cloud/matter/M1/fee", 200, """[
                {"FeeGUID":"a","TransactionDate":"2026-03-01T10:00:00","BillingMode":0,"TotalExTax":120.0,"Timed":true,"FeeHoursQuantity":1.2,"BillingDescription":"Advice"},
                {"FeeGUID":"c","TransactionDate":"2026-03-01T12:00:00","BillingMode":0,"TotalExTax":45.0,"BillingDescription":"Letter"},
                {"FeeGUID":"b","TransactionDate":"2026-03-01T11:00:00","BillingMode":1,"TotalExTax":30.0,"BillingDescription":"Later"}]""")
            // "Later" has BillingMode 1 and is still listed, so the default view includes it.
            MatterTabs.open(host, R.string.matter_details_tab_time_fees, "Advice", "Letter", "Later") { tab ->
                assertTrue(NumberFormat.getCurrencyInstance().format(195.0) in ComposeClicks.texts(tab.requireView()))

                // The filter is applied through the tab's own view model, so the screen must
                // update from the view model's state.
                ViewModelProvider(tab)[TimeFeeListViewModel::class.java].filter(BillingMode(host, MatterFee.Type.LaterInv))
                // Only the mode 1 fee remains, and "Advice" (mode 0) is gone.
                assertNotNull(ComposeClicks.awaitFrames { ComposeClicks.texts(tab.requireView()).takeIf { "Later" in it && "Advice" !in it } })
            }
        } }
    }

    @Test
    fun aFailedFetchEndsTheLoading() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18099).use { server ->
            server.reply("GET /api/cloud/matter/M1/fee", 500, "")
            // No texts are waited for, since a failed fetch lists nothing.
            MatterTabs.open(host, R.string.matter_details_tab_time_fees) { tab ->
                val model = ViewModelProvider(tab)[TimeFeeListViewModel::class.java]
                // The test passes once loading is false after the failure.
                assertNotNull(ComposeClicks.awaitFrames { true.takeIf { !model.uiState.loading } })
            }
        } }
    }
}
