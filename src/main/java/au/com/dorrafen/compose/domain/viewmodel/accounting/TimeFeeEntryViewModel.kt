/*
 * Backs a Compose form for creating or editing a time entry or fee against a matter. The host
 * calls setup with the launch arguments and then setupServices. That builds the currency and date
 * formats and loads accounting preferences, then fee init data, through FormUseCase.
 * populateFeeInitData turns the result into a working Fee, either the stored one or a new one with
 * defaults, and copies its lists into uiState. The change handlers write user input into that Fee,
 * recalculate the total when amounts change, and call refreshUI to publish a new state. saveFee
 * sends the Fee through FormUseCase, and dialog answers come back through onAlertResult.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.neverEqualPolicy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import au.com.dorrafen.R
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.AccountingException
import au.com.dorrafen.services.models.accounting.AccountingPreference
import au.com.dorrafen.services.models.accounting.timefee.BillingRatesData
import au.com.dorrafen.services.models.accounting.timefee.BillingUnit
import au.com.dorrafen.services.models.accounting.timefee.Fee
import au.com.dorrafen.services.models.accounting.timefee.FeeInitData
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import au.com.dorrafen.services.models.accounting.timefee.TaskCode
import au.com.dorrafen.services.models.accounting.dalletor.TaxCode
import au.com.dorrafen.services.util.DateUtil
import au.com.dorrafen.services.util.StringUtil
import billing.BillingMode
import com.google.gson.Gson
import ui.fragments.AlertDialogFragment
import ui.fragments.ProgressDialogFragment
import app.navigation.IntentNavigator
import app.push.UserManager
import usecase.FormUseCase
import app.docs.util.findFragmentActivity
import java.math.BigDecimal
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

/**
 * formUseCase loads the preferences and init data, saves the fee, and has its cancel called from
 * both onCleared and cancelSave.
 */
class TimeFeeEntryViewModel(private val formUseCase: FormUseCase) : ViewModel() {

    /**
     * uiState is changed in place and reassigned as the same instance, by nextState and
     * updateInputText. neverEqualPolicy makes every assignment count as a change, so Compose redraws.
     */
    var uiState: TimeFeeEntryUIState by mutableStateOf(TimeFeeEntryUIState(), neverEqualPolicy())
        private set

    /**
     * Elapsed seconds shown by the form. refreshUI copies it back from fee.secondsElapsed, so
     * edits to units show up here too.
     */
    var duration: Long by mutableStateOf(0L)
        private set

    /**
     * Only replaced by a date change or by parsing a loaded fee's date. For a new fee it keeps the
     * construction time, while the fee itself stores today's date in model format.
     */
    var transactionDate: Date = Date()
        private set

    /**
     * Working copy of the fee, made at the end of populateFeeInitData. Until loading finishes it
     * is null, so every handler that touches it does nothing.
     */
    private var fee: Fee? = null
    private var matter: Matter? = null
    private var feeId: String? = null
    private var activityCodeList: List<TaskCode>? = null
    private var isTimeEntry: Boolean = false
    private var isFromPhoneCall: Boolean = false
    private var isLaunchedFromTimer: Boolean = false
    private var feeInitData: FeeInitData? = null
    /**
     * Set in setup, which must run before openTimer. openTimer falls back to it when the fee's
     * task code is not found. populateFeeInitData replaces it with newTaskCode when a duration was
     * passed in.
     */
    private lateinit var defaultTaskCode: TaskCode
    internal var newTaskCode: TaskCode? = null
    /**
     * Set by refreshUI and by a passed-in duration, and cleared by saveFee only when no activity
     * is found. closeForm and cancel read it to decide whether to ask before discarding.
     */
    private var hasChange: Boolean = false
    private var billingRatesData: BillingRatesData? = null
    private var billingUnitList: List<BillingUnit>? = null
    private var billingModeList: List<BillingMode>? = null
    private var taxCodeList: List<TaxCode>? = null
    private var accountingPreference: AccountingPreference? = null
    /**
     * These formats are assigned in setupServices. populateFeeInitData and onTransactionDateChange
     * read them, so setupServices must run first.
     */
    private lateinit var currencyNumberFormat: NumberFormat
    private lateinit var modelDateFormat: DateFormat
    private lateinit var displayingDateFormat: DateFormat
    private var billingDescription: String = ""

    private val LOG_TAG = "time fee entry"
    private val FRAGMENT_TAG_NETWORK_ERROR = "networkError"
    private val FRAGMENT_TAG_BILLING_DESCRIPTION_ERROR = "billingDescriptionError"
    private val FRAGMENT_TAG_WARNING_ACKNOWLEDGMENTS_ERROR = "warningAcknowledgmentsError"
    private val FRAGMENT_TAG_PROGRESS = "progress"
    private val FRAGMENT_TAG_DISCARD_CHANGES = "discardChanges"
    private val FRAGMENT_TAG_TIME_RECORDING = "time_recording"
    private val REQUEST_CODE_DISCARD_TIMER = 801239

    /**
     * Dispatches dialog callbacks by the tag the dialog was shown with. A null tag is logged and
     * ignored.
     */
    fun onAlertResult(tag: String?, whichButton: Int, userData: Bundle?, context: Context) {
        if (tag == null) {
            Log.e(LOG_TAG, "onClick callback from unknown fragment")
            return
        }

        // A positive answer to a save warning adds the warning code carried in the dialog
        // arguments to the fee's acknowledgments, then saves again so the retry includes it.
        if (tag == FRAGMENT_TAG_WARNING_ACKNOWLEDGMENTS_ERROR) {
            if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                if (userData == null) {
                    throw RuntimeException("Warning acknowledgement is not set")
                }
                val ack = userData.getInt("warningAcknowledgement")
                val warningAcknowledgments = fee?.warningAcknowledgments ?: ArrayList()
                warningAcknowledgments.add(ack)
                fee?.setWarningAcknowledgments(warningAcknowledgments)
                saveFee(context)
            }
        } else if (tag == FRAGMENT_TAG_PROGRESS) {
            // Any callback from the progress dialog cancels the save that is in flight.
            cancelSave(context)
        } else if (tag == FRAGMENT_TAG_DISCARD_CHANGES) {
            if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                val activity = context.findFragmentActivity()
                activity?.let {
                    it.setResult(Activity.RESULT_CANCELED)
                    it.finish()
                }
            }
        }
    }

    fun onDurationUpdate(duration: Long) {
        this.duration = duration
        fee?.let {
            it.setSecondsElapsed(duration.toDouble())
            // Units round up. For example, 601 seconds at 600 seconds per unit gives ceil(1.0017)
            // = 2 units.
            it.feeUnits = ceil(duration.toDouble() / it.secondsPerUnit).toInt()
        }
        calculateTotal(fee)
        refreshUI()
    }

    fun openTimer(context: Context) {
        // The elvis mixes a Double with an Int, so seconds is a Number, which is why toLong() is
        // called on it below.
        val seconds = fee?.secondsElapsed?.toDouble() ?: 0
        val taskCode: TaskCode? = feeInitData?.getTaskCode(fee?.taskCodeGUID)

        val activity = context.findFragmentActivity()
        activity?.let {
            IntentNavigator.openTimeRecording(
                it,
                feeId,
                matter,
                (taskCode ?: defaultTaskCode),
                seconds.toLong()
            )
            // The current screen closes after handing the elapsed seconds and task code to the
            // timer screen.
            it.finish()
        }
    }

    fun onIncludeTaxChange(include: Boolean) {
        fee?.setIncTax(include)
        calculateTotal(fee)
        refreshUI()
    }

    fun onTransactionDateChange(date: Date) {
        fee?.setTransactionDate(modelDateFormat.format(date))
        transactionDate = date
        refreshUI()
    }

    fun onDescriptionChange(description: String) {
        fee?.setBillingDescription(description)
        refreshUI()
    }

    fun onActivityCodeChange(index: Int) {
        // The index follows activityCodeList, which is sorted in the same order that was given to
        // uiState. An index past the end throws from get.
        activityCodeList?.get(index)?.let {
            applyTaskCode(it)
        }
    }

    fun onQuantityChange(quantity: String, complete: Boolean) {
        // complete separates committed input from typing. While typing, only the raw text goes
        // into uiState. On completion the text is parsed, stored in the fee, and the total is
        // recalculated.
        if (complete) {
            fee?.setFeeHoursQuantity(parseInput(quantity))
            calculateTotal(fee)
            refreshUI()
        } else {
            uiState = uiState.updateInputText(quantity = quantity)
        }
    }

    fun onQuantityFocus(quantity: String) {
        // On focus the field shows the bare number. For example, "$1,250.50" becomes "1250.5", and
        // a value of zero becomes an empty field.
        uiState = uiState.updateInputText(quantity = formatWhenFocused(quantity))
    }

    /**
     * Indexes 0 and 1 pass through unchanged, which matches applyTaskCode's mapping of a task's
     * billing mode.
     */
    fun onBillingChange(index: Int) {
        // the third option is stored as billing mode -1
        fee?.setBillingMode(if (index == 2) -1 else index)
        refreshUI()
    }

    /**
     * A non-negative index picks an entry from the billing rate list. Otherwise a positive rate is
     * applied as given, and a zero or negative rate falls back to list entry 6.
     */
    fun onBillingRateChange(index: Int, rate: Double = 0.0) {
        if (index >= 0) {
            onBillingRateChange(index)
        } else if (rate <= 0.0) {
            onBillingRateChange(6)
        } else {
            fee?.setRatePerHour(rate)
            calculateTotal(fee)
            refreshUI()
        }
    }

    fun onEachChange(each: String, complete: Boolean) {
        if (complete) {
            // The per-item amount is stored in ratePerHour, the same field that onRateChange
            // writes.
            fee?.setRatePerHour(parseInput(each))
            calculateTotal(fee)
            refreshUI()
        } else {
            uiState = uiState.updateInputText(each = each)
        }
    }

    fun onEachFocus(each: String) {
        uiState = uiState.updateInputText(each = formatWhenFocused(each))
    }

    fun onBillingUnitChange(index: Int) {
        billingUnitList?.get(index)?.let { unit ->
            fee?.let {
                // Changing the unit length keeps the elapsed seconds as they are and recomputes
                // the unit count, rounding up.
                it.setSecondsPerUnit(unit.seconds)
                it.feeUnits = ceil((it.secondsElapsed / unit.seconds).toDouble()).toInt()
                calculateTotal(fee)
                refreshUI()
            }
        }
    }

    fun onUnitChange(unit: String, complete: Boolean) {
        if (complete) {
            // Entered units are truncated to an Int and then drive the elapsed seconds. For
            // example, "3.7" becomes 3 units, which at 600 seconds per unit sets 1800 seconds.
            val unitValue = parseInput(unit).toInt()
            fee?.setFeeUnits(unitValue)
            fee?.let { it.setSecondsElapsed((unitValue * it.secondsPerUnit).toDouble()) }
            calculateTotal(fee)
            refreshUI()
        } else {
            uiState = uiState.updateInputText(units = unit)
        }
    }

    fun onUnitFocus(unit: String) {
        uiState = uiState.updateInputText(units = formatWhenFocused(unit))
    }

    fun onRateChange(rate: String, complete: Boolean) {
        if (complete) {
            val value = parseInput(rate)
            fee?.setRatePerHour(value)
            calculateTotal(fee)
            refreshUI()
        } else {
            uiState = uiState.updateInputText(ratePerHour = rate)
        }
    }

    fun onRateFocus(rate: String) {
        uiState = uiState.updateInputText(ratePerHour = formatWhenFocused(rate))
    }

    fun onTaxCodeChange(index: Int) {
        // The index follows taxCodeList in the order it was given to uiState.
        taxCodeList?.get(index)?.let {
            fee?.setTaxCodeGUID(it.taxCodeGUID)
            calculateTotal(fee)
            refreshUI()
        }
    }

    /**
     * One-argument calls resolve to this overload rather than the public one with the default
     * rate. A null list or fee does nothing.
     */
    private fun onBillingRateChange(index: Int) {
        billingRatesData?.billingRateList?.get(index)?.let {
            fee?.setRatePerHour(it.rate)
            calculateTotal(fee)
            refreshUI()
        }
    }

    /**
     * Copies a task's defaults onto the fee: description, tax inclusion, rate and billing mode.
     * The task's tax code is applied only if it exists in taxCodeList.
     */
    internal fun applyTaskCode(task: TaskCode) {
        fee?.setTaskCodeGUID(task.taskCodeGUID)
        fee?.setBillingDescription(task.billingDescription)
        fee?.setIncTax(task.isIncTax)
        taxCodeList?.firstOrNull { it.taxCodeGUID == task.taxCodeGUID }?.let {
            fee?.setTaxCodeGUID(it.taxCodeGUID)
        }
        // This step recalculates the total and refreshes before the billing mode is set. The final
        // refreshUI then publishes the mode.
        onBillingRateChange(task.rateIndex, task.amountRate)

        task.billingMode.let {
            // Billing mode 2 is stored as -1, the same mapping that onBillingChange applies to the
            // third option.
            if (it == 2) {
                fee?.setBillingMode(-1)
            } else {
                fee?.setBillingMode(it)
            }
        }

        refreshUI()
    }

    fun closeForm(context: Context) {
        val activity = context.findFragmentActivity()
        val fm: FragmentManager? = activity?.supportFragmentManager

        // With unsaved changes the user is asked first. A positive answer is handled in
        // onAlertResult under the discard tag, which closes with RESULT_CANCELED.
        if (hasChange) {
            fm?.let {
                AlertDialogFragment
                    .newTwoButton(
                        null,
                        context.getString(R.string.discard_changes),
                        R.string.discard_changes_action, R.string.cancel, null
                    )
                    .show(it, FRAGMENT_TAG_DISCARD_CHANGES)
            }
        } else {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    fun saveFee(context: Context) {
        val activity = context.findFragmentActivity()
        // Without an activity nothing is saved, and the change flag is cleared.
        if (activity == null) {
            hasChange = false
            return
        }

        val fm = activity.supportFragmentManager

        if (fee == null) {
            AlertDialogFragment
                .newMessage("Unknown Error")
                .show(fm, FRAGMENT_TAG_DISCARD_CHANGES)
            activity.finish()
            return
        }

        // A blank description stops the save before any request is made.
        if (TextUtils.isEmpty(StringUtil.nonNullString(fee?.billingDescription))) {
            AlertDialogFragment
                .newMessage(context.getString(R.string.no_billing_description))
                .show(fm, FRAGMENT_TAG_BILLING_DESCRIPTION_ERROR)
            return
        }

        val progressDialog =
            ProgressDialogFragment.newMessage(context.getString(R.string.saving))
        // The progress dialog stays up on success because the activity finishes. On error it is
        // dismissed before the alert is shown.
        progressDialog.show(fm, FRAGMENT_TAG_PROGRESS)

        fee?.let {
            formUseCase?.save(
                it,
                successCb = {
                    // success
                    val bundle = Bundle()
                    bundle.putString("save_result", "true")
                    if (isTimeEntry) {
                        // The input type is recorded only for time entries, split between timer
                        // and manual entry.
                        bundle.putString(
                            "input_type",
                            if (isLaunchedFromTimer) "In Timer" else "Manual"
                        )
                    }
                    logFirebaseEvent(context,bundle)

                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()

                    val msg = if (isTimeEntry) {
                        R.string.time_entry_saved
                    } else {
                        R.string.fee_saved
                    }

                    Toast.makeText(
                        context,
                        msg,
                        Toast.LENGTH_LONG
                    ).show()
                },
                errorCb = {
                    // error
                    val bundle = Bundle()
                    bundle.putString("save_result", "false")
                    if (isTimeEntry) {
                        bundle.putString(
                            "input_type",
                            if (isLaunchedFromTimer) "In Timer" else "Manual"
                        )
                    }
                    logFirebaseEvent(context,bundle)

                    progressDialog.dismiss()
                    if (it is AccountingException) {
                        // An AccountingException carries a warning code and message. The code goes
                        // into the dialog arguments so that answering Yes acknowledges it and
                        // saves again.
                        val exception = it
                        val response = exception.response
                        val args = Bundle()
                        args.putInt("warningAcknowledgement", response.code)
                        AlertDialogFragment
                            .newTwoButton(
                                response.messageHeader, response.message,
                                R.string.alert_dialog_yes, R.string.alert_dialog_no, args
                            )
                            .show(fm, FRAGMENT_TAG_WARNING_ACKNOWLEDGMENTS_ERROR)
                    } else {
                        // Any other error is shown as a plain message, falling back to a generic
                        // text when there is none.
                        AlertDialogFragment
                            .newMessage(it.localizedMessage ?: "Unknown Error")
                            .show(fm, FRAGMENT_TAG_NETWORK_ERROR)
                    }
                }
            )
        }
    }

    private fun logFirebaseEvent(context: Context, bundle: Bundle) {
        val activity = context.findFragmentActivity()
        // The event name depends on isTimeEntry. Nothing is logged when no activity is found.
        var application =  activity?.application as MobileApplication?
        application?.logEventWithResult(if (isTimeEntry) "time_entry" else "fee", bundle)
    }

    fun setupServices(context: Context) {
        // Runs only while uiState is still loading, so calling it again after the data has loaded
        // does nothing.
        if (!uiState.loading) return

        val currency = UserManager.getSessionData().getCurrency()
        // With a session currency, amounts show as its symbol followed by two decimals, for
        // example 12.5 becomes symbol then 12.50. Otherwise the locale's currency format is used.
        currencyNumberFormat = if (null != currency) {
            DecimalFormat(currency.symbol + "0.00")
        } else {
            NumberFormat.getCurrencyInstance(Locale.getDefault())
        }

        modelDateFormat = DateUtil.ACCOUNTING_DATE_FORMAT
        displayingDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        uiState.setFormatter(currencyNumberFormat, modelDateFormat, displayingDateFormat)
        loadData(context)
    }


    /**
     * Stores the launch arguments only and loads nothing. Null flags count as false and a null
     * duration as 0. uiState learns that this is a new entry when feeId is null.
     */
    fun setup(
        context: Context,
        defaultTaskCode: TaskCode,
        matter: Matter?,
        isTimeEntry: Boolean?,
        feeId: String?,
        duration: Long?,
        billingDescription: String?,
        isFromPhoneCall: Boolean?,
        isLaunchedFromTimer: Boolean?,
        taskCode: TaskCode?
    ) {
        this.isTimeEntry = isTimeEntry ?: false
        this.isFromPhoneCall = isFromPhoneCall ?: false
        this.isLaunchedFromTimer = isLaunchedFromTimer ?: false
        this.duration = duration ?: 0
        this.billingDescription = billingDescription ?: ""
        this.feeId = feeId
        this.newTaskCode = taskCode
        this.defaultTaskCode = defaultTaskCode
        this.matter = matter
        uiState = uiState.setup(this.isTimeEntry, feeId == null, matter, this.isFromPhoneCall, this.isLaunchedFromTimer)
    }

    override fun onCleared() {
        // Cancels any load or save still running once the view model goes away.
        formUseCase?.cancel()
        super.onCleared()
    }

    private fun formatWhenFocused(price: String): String {
        val value = parseInput(price)
        return if (value != 0.0) BigDecimal.valueOf(value).stripTrailingZeros().toPlainString() else ""
    }

    private fun parseInput(price: String): Double {
        if (price.isEmpty()) return 0.0
        // only allow digit and '.'
        val sb = StringBuilder()
        for (i in 0..<price.length) {
            val at = price[i]
            if (Character.isDigit(at)|| at == '.') {
               sb.append(at)
            }
        }
        val priceText = sb.toString()
        return if (priceText.isEmpty()) 0.0 else priceText.toDoubleOrNull() ?: 0.0
    }

    private fun loadData(context: Context) {
        // The loads are chained: preferences first, then init data. This order means
        // accountingPreference is set before populateFeeInitData and its calculateTotal run.
        // Without a matter nothing loads and uiState stays loading.
        matter?.let { matter ->
            formUseCase?.load(
                { preference ->
                    accountingPreference = preference
                    formUseCase?.loadFeeInitData(
                        matter, feeId ?: "",
                        {
                            populateFeeInitData(it, context)
                            // The task code passed in at launch is applied after population, so it
                            // overrides the loaded defaults.
                            newTaskCode?.let(::applyTaskCode)
                        },
                        { error ->
                            showErrorAlert(context, error.localizedMessage)
                        })
                },
                {
                    showErrorAlert(context, it.localizedMessage)
                })
        }
    }

    fun cancel(): Boolean {
        // True means the form can close without asking to discard changes.
        return !hasChange
    }

    private fun cancelSave(context: Context) {
        formUseCase?.cancel()
        Toast.makeText(context, R.string.time_fee_save_cancelled_message, Toast.LENGTH_LONG)
            .show()
    }

    private fun refreshUI() {
        // Keeps the previous duration when there is no fee.
        duration = fee?.secondsElapsed?.toLong() ?: duration
        uiState = uiState.nextState(fee)
        // Every edit that reaches here counts as an unsaved change.
        hasChange = true
    }

    internal fun populateFeeInitData(initData: FeeInitData?, context: Context) {
        feeInitData = initData
        // Attaches the current user's staff record to the init data before anything reads it.
        initData?.setStaff(UserManager.getStaff()?.toStaffV1())

        var initFee = initData?.fee
        uiState.editable = true
        // A missing fee means a new entry, built from the launch arguments and attached back to
        // feeInitData.
        if (initFee == null) {
            initFee = Fee()
            newTaskCode?.let { initFee.setTaskCodeGUID(it.taskCodeGUID) }
            initFee.isTimed = isTimeEntry
            initFee.setSecondsElapsed(duration.toDouble())
            initFee.billingDescription = billingDescription
            // Entries that are not timed start at quantity 1 with zero units.
            if (!isTimeEntry) {
                initFee.setFeeHoursQuantity(1.0)
                initFee.setFeeUnits(0)
            }
            initFee.setTransactionDate(modelDateFormat.format(Date()))
            initFee.setWorkDoneByStaffGUID(UserManager.getSessionData().getStaffId())

            feeInitData?.fee = initFee
        } else {
            modelDateFormat.parse(initFee.transactionDate)?.let { transactionDate = it }
            // An existing fee is editable only if it is neither billed nor deleted.
            uiState.editable = !initFee.isBilled && !initFee.isDeleted
        }

        val billingRatesData: BillingRatesData? =
            feeInitData?.getBillingRatesData(
                context,
                null,
                currencyNumberFormat
            )

        this.billingRatesData = billingRatesData
        billingModeList = listOf(
            BillingMode(context, MatterFee.Type.NextInv),
            BillingMode(context, MatterFee.Type.LaterInv),
            BillingMode(context, MatterFee.Type.NotBillable)
        )

        uiState.setBillingModeList(billingModeList!!)
        taxCodeList = feeInitData?.taxCodeList ?: emptyList()
        uiState.setTaxCodeList(taxCodeList)


        // Only a fee without a GUID gets defaults for matter, tax code, rate and units. An
        // existing fee just selects its stored rate in billingRatesData.
        if (initFee.feeGUID == null) {
            initFee.setMatterGUID(matter?.matterGUID)

            // falls back to the first tax code when the preferred one is not found
            val taxCode: TaxCode? =
                when (feeInitData?.preferences?.isMatterTaxFree) {
                    true -> feeInitData?.getTaxCode(feeInitData?.preferences?.freTaxCodeGUID)
                    else -> feeInitData?.getTaxCode(feeInitData?.preferences?.gstTaxCodeGUID)
                } ?: taxCodeList?.firstOrNull()

            taxCode?.let {
                initFee.setTaxCodeGUID(it.taxCodeGUID)
                initFee.setTaxCode(it.taxCode)
            }

            // Timed fees take the special fee rate when there is one, otherwise the first listed
            // rate, and mark it as selected.
            if (initFee.isTimed) {
                val rate = billingRatesData?.specialFeeBillingRate
                    ?: billingRatesData?.billingRateList?.let {
                        return@let it.firstOrNull()
                    }

                rate?.let {
                    initFee.ratePerHour = it.rate
                    billingRatesData?.setBillingRate(it)
                }
            }

            // 600 seconds per unit when no preference is available
            initFee.setSecondsPerUnit(
                feeInitData?.preferences?.feeSecondsPerUnit ?: 600L
            )
            // For example, 1500 elapsed seconds at 600 seconds per unit gives 3 units.
            initFee.setFeeUnits(
                ceil((initFee.secondsElapsed / initFee.secondsPerUnit).toDouble()).toInt()
            )
        } else {
            billingRatesData?.setBillingRate(initFee.ratePerHour)
        }
        uiState.setBillingRateList(billingRatesData?.billingRateList)
        uiState.setBillingRate(billingRatesData)

        val taskCodeList = feeInitData?.getTaskCodeList(isTimeEntry)
        // Sorted in place, so indexes from onActivityCodeChange refer to this order.
        taskCodeList?.sort()
        activityCodeList = taskCodeList
        uiState.setActivityCodeList(activityCodeList)

        // check if launched from Phone Call
        if (isFromPhoneCall) {
            // find Tel Code
            val initFee = feeInitData?.fee
            // Writes to feeInitData's fee, the same object as initFee in both branches, so the
            // phone-call task code reaches the copy made below.
            initFee?.setTaskCodeGUID(findTelCode(activityCodeList))
        }

        billingUnitList = feeInitData?.billingUnitList
        uiState.setBillingUnitList(billingUnitList)

        // A deep copy through JSON, so edits change fee and leave the object held by feeInitData
        // untouched.
        fee = Gson().fromJson(Gson().toJson(initFee), Fee::class.java)
        // A duration passed in overrides the stored seconds, counts as a change, and makes
        // newTaskCode the default task.
        if (duration > 0) {
            fee?.let { fee ->
                fee.setSecondsElapsed(duration.toDouble())
                hasChange = true
                fee.feeUnits = Math.ceil(duration.toDouble() / fee.secondsPerUnit).toInt()
                newTaskCode?.let {
                    defaultTaskCode = it
                    fee.setTaskCodeGUID(it.taskCodeGUID)
                }
                calculateTotal(this@TimeFeeEntryViewModel.fee)
            }
        } else {
            // With no duration passed in, the form shows the fee's stored seconds.
            duration = fee?.secondsElapsed?.toLong() ?: 0
        }

        // Clearing loading before nextState lets the published state leave its loading display and
        // blocks a repeated setupServices.
        uiState.loading = false
        uiState = uiState.nextState(fee)
    }

    internal fun showErrorAlert(context: Context, message: String?) {
        // Clears loading so the form stops its loading state, then shows the message, using a
        // generic text when it is null.
        uiState.loading = false
        val activity = context.findFragmentActivity()
        val fm = activity?.supportFragmentManager
        activity?.let {
            fm?.let {
                AlertDialogFragment
                    .newMessage(message ?: "Unknown error")
                    .show(it, FRAGMENT_TAG_NETWORK_ERROR)
            }
        }
    }


    private fun calculateTotal(fee: Fee?) {
        // Tax percent comes from the fee's tax code and is 0 when there is no init data or the
        // code is not found. accountingPreference must already be loaded, because !! throws
        // otherwise.
        fee ?: return

        val taxPercent: Double = if (feeInitData !== null) {
            val taxCode = feeInitData?.getTaxCode(fee.taxCodeGUID)
            taxCode?.ratePercent ?: 0.0
        } else 0.0
        fee.calculateTotal(
            taxPercent,
            accountingPreference!!,
            UserManager.getSessionData().getCountry()
        )
    }

    /**
     * Returns the GUID of the first task whose nameFileAs equals "tel" ignoring case, or null when
     * the list is empty or has no match.
     */
    private fun findTelCode(taskCodeList: List<TaskCode>?): String? {
        val nameFileAs = "tel"
        if (taskCodeList == null || taskCodeList.isEmpty()) return null

        return taskCodeList
            .firstOrNull { !TextUtils.isEmpty(it.nameFileAs) && nameFileAs.equals(it.nameFileAs, ignoreCase = true) }
            ?.taskCodeGUID
    }
}
