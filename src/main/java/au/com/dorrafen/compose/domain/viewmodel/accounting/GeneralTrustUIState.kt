/*
 * Holds the general trust screen state. nextState turns a trust ledger into date-grouped rows and
 * a formatted balance, using the formatter set beforehand, and it mutates and returns the same
 * instance.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.services.models.accounting.TrustLedger
import au.com.dorrafen.services.models.accounting.TrustLedgerMatter
import app.docs.util.anticipatedDepositTitle
import app.docs.util.formatDayMonthYear
import app.docs.util.groupByIndexDate
import java.text.NumberFormat
import kotlin.math.abs

data class GeneralTrustUIState(
    private var trust: TrustLedger? = null,
    var list: List<List<TrustLedgerUI>>? = null,
    var balance: String? = null,
    var loading: Boolean = true
) {

    private fun convert(trust: TrustLedgerMatter, index: Int): TrustLedgerUI {
        // A row counts as a deposit whenever amountDeposit is non-zero; otherwise the withdrawal
        // is shown, so deposit 0.0 and withdrawal -250.0 give 250 with isDeposit false.
        val isDeposit = trust.amountDeposit != 0.0
        val abs = abs(if (isDeposit) trust.amountDeposit else trust.amountWithdrawal)
        val context = MobileApplication.getInstance().applicationContext
        val indexDate = trust.indexKey.formatDayMonthYear()
        val title = trust.anticipatedDepositTitle(context).orEmpty()
        val description = trust.transactionDescription.orEmpty()
        // Without a formatter set, the amount text is null.
        val formatted = priceFormatter?.format(abs)
        return TrustLedgerUI(
            indexDate,
            index,
            title,
            description,
            null,
            formatted,
            isDeposit
        )
    }

    fun nextState(trust: TrustLedger): GeneralTrustUIState {
        loading = false
        this.trust = trust
        list = groupByIndexDate(trust.trustLedgerEvsaFen ?: emptyList(), ::convert)
        balance = priceFormatter?.format(trust.balance)
        return this
    }

    /**
     * Declared in the body, so it is not part of the data class's equals, hashCode or copy.
     */
    private var priceFormatter: NumberFormat? = null

    fun setPriceFormatter(formatter: NumberFormat) {
        priceFormatter = formatter
    }
}
