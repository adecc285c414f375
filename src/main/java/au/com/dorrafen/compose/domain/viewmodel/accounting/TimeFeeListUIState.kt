/*
 * Holds the fee list screen's state and turns loaded fees into grouped display rows. load stores
 * the full list and calls filter, which keeps the fees matching the billing mode, sorts them by
 * index key, groups them through convert and totals them. Each method changes this object in place
 * and returns it. Prices come from the formatter given to setPriceFormatter, and until one is set,
 * totals are null and row prices are empty.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import androidx.compose.runtime.Immutable
import app.docs.util.formatDayMonthYear
import app.docs.util.groupByIndexDate
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import billing.BillingMode
import java.text.DecimalFormat
import java.text.NumberFormat

@Immutable
data class TimeFeeListUIState(
    private var timeFeeList: List<MatterFee> = emptyList(),
    private var filteredList: List<MatterFee> = emptyList(),
    var feeList: List<List<MatterFeeUI>>? = null,
    var totalAmount: String? = null,
    var filterExpanded: Boolean = false,
    var loading: Boolean = true
) {
    private var priceFormatter: NumberFormat? = null
    /**
     * Timed quantities keep two decimals, so 1.5 shows as "1.50 Hrs".
     */
    private val timedFormatter = DecimalFormat("0.00 Hrs")
    /**
     * Drops decimals with half-even rounding, so a quantity of 2.5 shows as "2 Qty".
     */
    private val feeFormatter = DecimalFormat("0 Qty")

    /**
     * Sums getTotalExTax over the given fees. An empty list gives 0.0, which still formats as a
     * price.
     */
    private fun calcTotalAmount(feeList: List<MatterFee>): String? {
        var total = 0.00
        feeList.forEach {
            total += it.getTotalExTax()
        }
        return priceFormatter?.format(total)
    }

    /**
     * Clears loading before filtering, so the returned state shows rows or an empty list instead
     * of the loading flag.
     */
    fun load(feeList: List<MatterFee>, option: BillingMode): TimeFeeListUIState {
        loading = false
        timeFeeList = feeList
        return filter(option)
    }

    /**
     * fee.index is a position in filteredList, so a row only finds its fee until the next filter
     * or load replaces that list.
     */
    fun getItem(fee: MatterFeeUI): MatterFee {
        return filteredList[fee.index]
    }

    fun filter(option: BillingMode): TimeFeeListUIState {
        // Always filters the full loaded list, so switching option never narrows an earlier
        // result.
        // Kept in the grouping's date order, so a row's index finds its fee in getItem.
        filteredList = timeFeeList.filter { it.contains(option.type) }.sortedBy { it.getIndexKey() }

        feeList = groupByIndexDate(filteredList, ::convert)
        // The total covers only the fees that passed the filter.
        totalAmount = calcTotalAmount(filteredList)
        return this
    }

    internal fun convert(fee: MatterFee, key: Int): MatterFeeUI {
        // Timed and auto-time fees show hours, and others show a whole quantity. feeType then
        // reports "auto" for auto-time fees, so stateDesc only decides between "time" and "fee".
        val stateDesc = if (fee.getTimed() || fee.isAutoTime()) "time" else "fee"
        return MatterFeeUI(
            fee.getIndexKey().formatDayMonthYear(),
            key, // list index for item lookup by onClick
            hourQuantity = if (fee.getTimed() || fee.isAutoTime())
                timedFormatter.format(fee.getFeeHoursQuantity())
            else
                feeFormatter.format(fee.getFeeHoursQuantity()),
            description = fee.getBillingDescription() ?: "",
            totalExTax = priceFormatter?.format(fee.getTotalExTax()) ?: "",
            initials = "",
            feeType = if (fee.isAutoTime()) "auto" else stateDesc,
            invoiceType = "",
        )
    }

    /**
     * Call this before load or filter, because totals and row prices are formatted when filtering
     * runs, not later.
     */
    fun setPriceFormatter(formatter: NumberFormat) {
        priceFormatter = formatter
    }

    fun setFilter(expanded: Boolean): TimeFeeListUIState {
        filterExpanded = expanded
        return this
    }

}
