/*
 * Turns a list of cost entries into grouped, dated rows and a formatted total for a list screen.
 * load stores the full list and runs filter. filter keeps the entries matching the option's type,
 * sorts them by index key, groups them into rows and sums them. setPriceFormatter must be called
 * first, or prices come out empty and the total null. Most methods return this for chaining.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor
import app.docs.util.formatDayMonthYear
import app.docs.util.groupByIndexDate
import filter.FilterOption
import java.text.DecimalFormat
import java.text.NumberFormat

data class DalleTorListUIState (
    private var dalleTorList: List<MatterDalleTor> = emptyList(),
    private var filteredList: List<MatterDalleTor> = emptyList(),
    var costList: List<List<MatterDalleTorUI>>? = null,
    var totalAmount: String? = null,
    var filterExpanded: Boolean = false,
    var loading: Boolean = true
) {
    /**
     * Stays null until setPriceFormatter is called; while it is null, calcTotalAmount returns null
     * and convert leaves the price empty.
     */
    private var priceFormatter: NumberFormat? = null

    @Suppress("unused")
    private val timedFormatter = DecimalFormat("0.00 Hrs")

    @Suppress("unused")
    private val dalleTorFormatter = DecimalFormat("0 Qty")

    /**
     * Sums totalExTax, so entries of 10.5 and 4.5 give 15.0 before formatting; an empty list
     * formats 0.0.
     */
    private fun calcTotalAmount(costList: List<MatterDalleTor>): String? {
        var total = 0.0
        costList.forEach { dalleTor ->
            total += dalleTor.totalExTax
        }
        return priceFormatter?.format(total)
    }

    fun load(costList: List<MatterDalleTor>, option: FilterOption): DalleTorListUIState {
        loading = false
        dalleTorList = costList
        return filter(option)
    }

    /**
     * Treats the row's index as a position in filteredList, so it only finds the right entry while
     * filteredList is unchanged since the rows were built.
     */
    fun getItem(cost: MatterDalleTorUI): MatterDalleTor {
        return filteredList[cost.index]
    }

    fun filter(option: FilterOption): DalleTorListUIState {
        val type = option.type

        val tmp = mutableListOf<MatterDalleTor>()
        dalleTorList.forEach { cost ->
            if (cost.contains(type)) {
                tmp.add(cost)
            }
        }

        // Kept in the grouping's date order, so a row's index finds its entry in getItem.
        filteredList = tmp.sortedBy { it.getIndexKey() }
        costList = groupByIndexDate(filteredList, ::convert)
        // Sums tmp, which holds the same entries as filteredList; the sort order does not change
        // the total.
        totalAmount = calcTotalAmount(tmp)
        return this
    }

    fun setFilter(expanded: Boolean): DalleTorListUIState {
        filterExpanded = expanded
        return this
    }

    /**
     * A missing billingDescription becomes empty text, and initials and invoiceType are always
     * empty.
     */
    internal fun convert(cost: MatterDalleTor, index: Int): MatterDalleTorUI {
        val indexKey = cost.getIndexKey()
        return MatterDalleTorUI(
            indexKey = indexKey.formatDayMonthYear(),
            index,
            description = cost.billingDescription ?: "",
            totalExTax = priceFormatter?.format(cost.totalExTax) ?: "",
            quantity = cost.quantity,
            initials = "", invoiceType = ""
        )
    }

    /**
     * Only later load or filter calls use the new format; rows already built keep their text.
     */
    fun setPriceFormatter(format: NumberFormat) {
        this.priceFormatter = format
    }


}
