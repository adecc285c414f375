/*
 * Holds the editable form state for a time or fee entry screen and fills its display strings from
 * a Fee model. Callers install formatters and reference lists (activity codes, tax codes, billing
 * rates, billing modes) through the setters, then call nextState to map the fee's amounts, GUIDs
 * and dates into text. The setters, nextState and updateInputText change this instance's var
 * fields and return the same object. setup returns a copy, and copy only carries constructor
 * properties, so the copy starts with empty private lookup lists and null formatters.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.timefee.BillingRate
import au.com.dorrafen.services.models.accounting.timefee.BillingRatesData
import au.com.dorrafen.services.models.accounting.timefee.BillingUnit
import au.com.dorrafen.services.models.accounting.timefee.Fee
import au.com.dorrafen.services.models.accounting.timefee.TaskCode
import au.com.dorrafen.services.models.accounting.dalletor.TaxCode
import billing.BillingMode
import java.text.DateFormat
import java.text.NumberFormat

data class TimeFeeEntryUIState (
    val timeEntry: Boolean = false,
    val entryTitle: String = "",
    val isFromPhoneCall: Boolean = false,
    val isLaunchedFromTimer: Boolean = false,

    val matterNumber: String = "",
    var editable : Boolean = false,
    var loading : Boolean = true,
    // Total data

    var totalWithoutTax: String = "",
    var tax: String = "",
    var total: String = "",
    var activityCode: String = "",
    var activityCodeOptions: List<String> = emptyList(),
    // Detail
    var quantity: String = "",
    var each: String = "",
    var duration: String = "",
    var units: String = "",
    var billingUnits: String = "",
    var billingUnitsOptions: List<String> = emptyList(),
    var billingRate: String = "",
    var billingRateOptions: List<String> = emptyList(),
    var ratePerHour: String = "",
    var transactionDate: String = "",
    var billing: String = "",
    var billingOptions: List<String> = emptyList(),
    var includeTax: Boolean = false,
    var taxCode: String = "",
    var taxCodeOptions: List<String> = emptyList(),
    var description: String = "",
) {
    // Data for reference
    private var activityCodeList: List<TaskCode> = emptyList()
    private var taxCodeList: List<TaxCode> = emptyList()
    private var billingRateList: List<BillingRate> = emptyList()

    /**
     * When this is null, formatPrice yields "-" for every amount.
     */
    private var currencyNumberFormat: NumberFormat? = null
    private var modelDateFormat: DateFormat? = null
    private var displayingDateFormat: DateFormat? = null

    /**
     * A null number is formatted as zero, so only a missing formatter produces "-".
     */
    private fun formatPrice(number: Number?): String {
        return currencyNumberFormat?.format(number ?: 0) ?: "-"
    }

    fun setup(timeEntry: Boolean, newEntry: Boolean, matter: Matter?, isFromPhoneCall: Boolean, isLaunchedFromTimer: Boolean): TimeFeeEntryUIState {
        val title = getTitle(timeEntry, newEntry)
        val matterNumber = matter?.matterNumber ?: ""
        return copy(
            timeEntry = timeEntry,
            entryTitle = title,
            isFromPhoneCall = isFromPhoneCall,
            matterNumber = matterNumber,
            isLaunchedFromTimer = isLaunchedFromTimer
        )
    }

    private fun getTitle(timeEntry: Boolean, newEntry: Boolean): String {
        return if (timeEntry) {
            if (newEntry) {
                "New Time Entry"
            } else {
                "Time Entry"
            }
        } else {
            if (newEntry) {
                "New Fee Entry"
            } else {
                "Fee Entry"
            }
        }
    }

    fun nextState(fee: Fee?): TimeFeeEntryUIState {
        // A null fee leaves every field as it was.
        if (fee == null) return this

        totalWithoutTax = formatPrice(fee.totalExTax)
        tax = formatPrice(fee.totalTax)
        total = formatPrice(fee.totalIncTax)
        activityCode = findActivityCode(fee.taskCodeGUID)
        if (timeEntry) {
            duration = formatDuration(fee.secondsElapsed.toDouble())
            units = fee.feeUnits.toString()
            // Converts seconds per unit to minutes, e.g. 360 seconds becomes 6.
            billingUnits = (fee.secondsPerUnit / 60).toString()
            // Needs an exact rate match against the list from setBillingRate; a fee whose rate
            // matches no entry shows "Other".
            val rate = billingRateList.find { it.rate == fee.ratePerHour }
            billingRate = rate?.title ?: "Other"
            ratePerHour = formatPrice(fee.ratePerHour)
        } else {
            quantity = fee.feeHoursQuantity.toString()
            each = formatPrice(fee.ratePerHour)
        }

        // Empty when either date format has not been set.
        transactionDate = modelDateToUI(fee.transactionDate) ?: ""
        billing = findBillingMode(fee.billingMode)
        includeTax = fee.isIncTax
        taxCode = findTaxCode(fee.taxCodeGUID)
        description = fee.billingDescription ?: ""
        // Deleted takes priority over billed, and both replace the mode label found above.
        if (fee.isDeleted) {
            billing = "Deleted"
        } else if (fee.isBilled) {
            billing = "Billed"

        }
        return this
    }

    /**
     * Example: 3725 seconds gives hours 1, minutes (3725 - 3600) / 60 = 2, seconds 125 % 60 = 5,
     * shown as "01:02:05".
     */
    private fun formatDuration(secondsElapsed: Double): String {
        val hours = (secondsElapsed / 3600).toInt()
        val minutes = ((secondsElapsed - hours * 3600) / 60).toInt()
        val seconds = ((secondsElapsed - hours * 3600) % 60).toInt()
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun modelDateToUI(date: String): String? {
        // DateFormat.parse throws ParseException when the text does not match the model format.
        return modelDateFormat?.parse(date)?.let { displayingDateFormat?.format(it) }
    }

    private fun findTaxCode(taxCodeGUID: String?): String {
        return taxCodeGUID?.let { guid ->
            taxCodeList.find { it.taxCodeGUID == guid }?.taxCode ?: ""
        } ?: ""
    }

    private fun findBillingMode(billingMode: Int): String {
        // setBillingModeList must run first; any index at or beyond the size of billingOptions
        // throws IndexOutOfBoundsException.
        val billingIndex = if (billingMode < 0) 2 else billingMode // Negative billing modes map to the third option
        return billingOptions[billingIndex]
    }

    /**
     * A null GUID, or one absent from the list, gives an empty string.
     */
    private fun findActivityCode(activityCodeId: String?): String {
        return activityCodeId?.let { guid ->
            activityCodeList.find { it.taskCodeGUID == guid }?.nameFileAs ?: ""
        } ?: ""
    }

    fun setActivityCodeList(list: List<TaskCode>?) {
        // A null or empty list keeps the earlier list and options.
        if (list.isNullOrEmpty()) return
        activityCodeList = list
        activityCodeOptions = list.map { "${it.nameFileAs} - ${it.billingDescription}" }
    }

    fun setBillingModeList(list: List<BillingMode>) {
        this.billingOptions = list.map { it.label }
    }

    fun setFormatter(price: NumberFormat, modelDate: DateFormat?, dateFormat: DateFormat?) {
        this.currencyNumberFormat = price
        this.modelDateFormat = modelDate
        this.displayingDateFormat = dateFormat
    }

    fun setTaxCodeList(list: List<TaxCode>?) {
        if (list.isNullOrEmpty()) return
        this.taxCodeList = list
        // Uses the description when an entry has no tax code.
        this.taxCodeOptions = list.map { it.taxCode ?: it.taxCodeDescription }
    }

    fun setBillingRate(rate: BillingRatesData?) {
        if (rate == null) return
        // Sets the shown rate to the formatted default rate and keeps the full list for the lookup
        // in nextState; the dropdown options come from setBillingRateList instead.
        this.billingRate = formatPrice(rate.billingRate?.rate)
        rate.billingRateList?.let {this.billingRateList = it.toList() }
    }

    fun setBillingRateList(list: List<BillingRate>?) {
        // Unlike the other list setters, an empty list is accepted here and clears the options.
        if (list == null) return
        this.billingRateOptions = list.map { it.title }
    }

    fun setBillingUnitList(list: List<BillingUnit>?) {
        if (list.isNullOrEmpty()) return
        this.billingUnitsOptions = list.map { it.toString() }
    }

    // Function to update input text for different fields
    fun updateInputText(
        quantity: String? = null,
        each: String? = null,
        units: String? = null,
        ratePerHour: String? = null,
    ): TimeFeeEntryUIState {
        // A null argument leaves that field unchanged.
        if (quantity != null) this.quantity = quantity
        if (each != null) this.each = each
        if (units != null) this.units = units
        if (ratePerHour != null) this.ratePerHour = ratePerHour
        return this
    }
}
