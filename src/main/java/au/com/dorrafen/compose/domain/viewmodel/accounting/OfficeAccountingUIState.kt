/*
 * Turns an office ledger into date-grouped display rows and a formatted balance for one of two
 * segments, payments or debtors. nextState stores the ledger and filters it by the current
 * selection, while onSelectTitle refilters the stored ledger for a new index. Both mutate this
 * instance and return it, so callers get the same object back. Amounts and the balance go through
 * priceFormatter, so until setPriceFormatter is called, the row amounts and the balance come out
 * null.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceStatus
import au.com.dorrafen.services.models.accounting.OfficeLedger
import au.com.dorrafen.services.models.accounting.OfficeLedgerMatter
import java.text.NumberFormat
import kotlin.math.abs
import app.docs.util.formatDayMonthYear
import app.docs.util.groupByIndexDate

data class OfficeAccountingUIState(
        private var office: OfficeLedger? = null,
        var list: List<List<OfficeLedgerUI>>? = null,
        var balance: String? = null,
        val segmentTitles: List<String> = listOf("Office Payments", "Debtors"),
        var selected: Int = 0,
        var loading: Boolean = true
) {
    private var priceFormatter: NumberFormat? = null

    /**
     * Sums signed amounts, so entries offset each other: 100.0 and -40.0 give 60.0.
     */
    private fun calcBalance(list: List<OfficeLedgerMatter>): Double {
        return if (list.isEmpty()) 0.0 else list.sumByDouble { it.amount }
    }

    /**
     * Builds one row. The value flag marks payment entries and positiveValue marks amounts above
     * zero. The shown amount drops the sign through abs, so -40.0 and 40.0 format alike and only
     * positiveValue tells them apart. A missing GUID, number or description becomes an empty
     * string.
     */
    private fun convert(office: OfficeLedgerMatter, index: Int): OfficeLedgerUI {
        val value = office.contains(OfficeLedgerMatter.Type.Payments)
        val positiveValue = office.amount > 0.0
        val date = office.indexKey.formatDayMonthYear()
        val id = office.transactionHeaderGUID ?: ""
        val number = office.transactionNumber ?: ""
        val description = office.transactionDescription ?: ""
        val status = getInvoiceStatus(office)
        val amount = priceFormatter?.format(abs(office.amount))
        val type = getTransactionType(office.transactionType)
        return OfficeLedgerUI(date, index, id, number, description, status, amount, value, positiveValue, type)
    }

    /**
     * Index 0 keeps payment entries and any other index keeps debtor entries. Deleted entries are
     * dropped, and a null entry list yields an empty list.
     */
    private fun filter(office: OfficeLedger, index: Int): List<OfficeLedgerMatter> {
        return office.officeLedgerEvsaFen?.filter {
            val target = if (index == 0) OfficeLedgerMatter.Type.Payments else OfficeLedgerMatter.Type.Debtors
            it.contains(target) && !it.isDeleted
        } ?: emptyList()
    }

    /**
     * Returns null when either the value or the formatter is missing.
     */
    private fun format(value: Number?): String? {
        return if (value == null) null else priceFormatter?.format(value)
    }

    /**
     * Only invoices carry a status. Non-invoices, status ids matching no InvoiceStatus, and FINAL
     * all yield null, so text comes back only for invoices in a non-final status.
     */
    private fun getInvoiceStatus(office: OfficeLedgerMatter): String? {
        if (getTransactionType(office.transactionType) != TransactionType.INVOICE) {
            return null
        }
        val filtered = InvoiceStatus.values().filter { it.id == office.invoiceStatus }
        val status = if (filtered.isNotEmpty()) filtered.first() else null
        return when (status) {
            InvoiceStatus.FINAL, null -> null
            else -> {
                status.string
            }
        }
    }

    private fun getTransactionType(transactionTypeId: Int): TransactionType {
        return TransactionType.findById(transactionTypeId)
    }

    /**
     * Clears loading and recomputes the rows and balance for the currently selected segment. The
     * ledger is kept so onSelectTitle can refilter without a reload.
     */
    fun nextState(office: OfficeLedger): OfficeAccountingUIState {
        loading = false
        val list = filter(office, selected)
        this.office = office
        this.list = groupByIndexDate(list, ::convert)
        this.balance = format(calcBalance(list))
        return this
    }

    /**
     * Does nothing before nextState has stored a ledger; selected stays unchanged as well.
     */
    fun onSelectTitle(index: Int): OfficeAccountingUIState {
        val matter = office
        if (matter != null) {
            val list = filter(matter, index)
            this.list = groupByIndexDate(list, ::convert)
            this.balance = format(calcBalance(list))
            this.selected = index
        }
        return this
    }

    /**
     * Read at each convert and format call, so it must be set before nextState runs.
     */
    fun setPriceFormatter(formatter: NumberFormat) {
        priceFormatter = formatter
    }
}
