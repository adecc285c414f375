/*
 * Checks TimeFeeListUIState by itself, without a view model or server. fee builds each MatterFee
 * from JSON through Gson, as a fetched row would be parsed. load applies a billing filter, groups
 * the kept rows by day and totals them with the price formatter. filter then reapplies another
 * mode to the same rows.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import billing.BillingMode
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.DecimalFormat

/** The matter's time and fee list shows only the rows of the chosen billing filter, by date. */
@RunWith(RobolectricTestRunner::class)
class TimeFeeListUIStateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Every row is timed at 1.5 hours, and a null invoiceItem is written as JSON null, so only f
     * ends up invoiced.
     */
    private fun fee(guid: String, date: String, mode: Int, total: Double, deleted: Boolean = false, invoiceItem: String? = null) =
        Gson().fromJson(
            """{"FeeGUID":"$guid","TransactionDate":"$date","BillingMode":$mode,"TotalExTax":$total,
               "Deleted":$deleted,"InvoiceItemGUID":${invoiceItem?.let { "\"$it\"" }},"Timed":true,
               "FeeHoursQuantity":1.5,"BillingDescription":"Advice $guid"}""",
            MatterFee::class.java
        )

    @Test
    fun filterKeepsUnbilledRowsOfTheModeGroupedByDayAndTotalsThem() {
        val fees = listOf(
            fee("a", "2026-03-02T10:00:00", 0, 100.0),
            fee("b", "2026-03-01T09:00:00", 0, 50.0),
            fee("c", "2026-03-01T11:00:00", 0, 25.0),
            fee("d", "2026-03-01T12:00:00", 1, 70.0),
            fee("e", "2026-03-01T13:00:00", 0, 30.0, deleted = true),
            fee("f", "2026-03-01T14:00:00", 0, 40.0, invoiceItem = "inv"),
        )
        val state = TimeFeeListUIState()
        // The formatter is set before load, since the total is formatted with it.
        state.setPriceFormatter(DecimalFormat("$0.00"))

        // The NextInv filter keeps a, b and c. It drops d (BillingMode 1), e (deleted) and f
        // (invoiced).
        state.load(fees, BillingMode(context, MatterFee.Type.NextInv))

        val groups = state.feeList!!
        // Two days, oldest first: March 1 holds b and c, March 2 holds a.
        assertEquals(listOf(2, 1), groups.map { it.size })
        assertEquals(listOf("Advice b", "Advice c"), groups[0].map { it.description })
        // The total is 50 + 25 + 100 = 175.
        assertEquals("$175.00", state.totalAmount)
        // getItem maps a displayed row back to its MatterFee.
        assertEquals("b", state.getItem(groups[0][0]).feeGUID)

        state.filter(BillingMode(context, MatterFee.Type.BilledAll))
        // BilledAll keeps only the invoiced row f, so the deleted and unbilled rows drop out.
        assertEquals(listOf("Advice f"), state.feeList!!.flatten().map { it.description })
    }
}
