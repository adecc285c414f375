/*
 * Drives an entry form that creates or edits one DalleTor cost recovery for a matter. setup
 * records the matter and id, builds the number and date formats, and then loads preferences and
 * init data from DalleTorService in viewModelScope. populateInitData builds the pick lists and a
 * working copy of the record. Each completed edit writes into that copy, recomputes totals through
 * calculateTotal and republishes uiState through nextState. Dialog results come back through
 * onAlertResult, keyed by fragment tag, and can retry a save with acknowledged warnings, cancel a
 * save or discard the form. view must be assigned before setup, because load errors, messages and
 * closing the screen all go through it.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.push.UserManager
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.zallevex.LoadingDialogUiState
import au.com.dorrafen.docservices.models.firm.Currency
import au.com.dorrafen.leapdoc.analytics.DalleTorEntryEvent
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.AccountingException
import au.com.dorrafen.services.models.accounting.AccountingPreference
import au.com.dorrafen.services.models.accounting.dalletor.DalleTor
import au.com.dorrafen.services.models.accounting.dalletor.InitData
import au.com.dorrafen.services.models.accounting.dalletor.TaskCode
import au.com.dorrafen.services.models.accounting.dalletor.TaxCode
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import au.com.dorrafen.services.util.DateUtil
import au.com.dorrafen.services.util.StringUtil
import billing.BillingMode
import dalletor.accounting.DalleTorService
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class DalleTorEntryViewModel(
    private val formUseCase: DalleTorService,
    private val sessionData: SessionData,
) : ViewModel() {

    private val LOG_TAG = "cost recovery entry"
    private val FRAGMENT_TAG_NETWORK_ERROR = "networkError"
    private val FRAGMENT_TAG_WARNING_ACKNOWLEDGMENTS_ERROR = "warningAcknowledgmentsError"
    private val FRAGMENT_TAG_PROGRESS = "progress"
    private val FRAGMENT_TAG_DISCARD_CHANGES = "discardChanges"
    private val FRAGMENT_TAG_BILLING_DESCRIPTION_ERROR = "billingDescriptionError"
    private val FRAGMENT_TAG_TAX_CODE_ERROR = "taxCodeError"
    /**
     * Host for dialogs, toasts, string lookup and finishing the screen. It is lateinit, so it must
     * be set before setup runs, because a failed loadData calls it.
     */
    lateinit var view: FeeDialogHost

    private var matter: Matter? = null
    private var dalleTorId: String? = null
    private var dalleTor: DalleTor? = null
    private var dalleTorInitData: InitData? = null
    /**
     * Most updates mutate this same instance and assign it back. With neverEqualPolicy each
     * assignment counts as a change, so observers recompose even though the reference is
     * unchanged.
     */
    var uiState: DalleTorEntryUIState by mutableStateOf(DalleTorEntryUIState(), neverEqualPolicy())
        private set
    private var accountingPreference: AccountingPreference? = null
    private var recoveryCodeList: List<TaskCode>? = null
    private var taxCodeList: List<TaxCode>? = null
    private var billingModeList: List<BillingMode>? = null
    private lateinit var currencyNumberFormat: NumberFormat
    private lateinit var modelDateFormat: DateFormat
    private lateinit var displayingDateFormat: DateFormat
    /**
     * Set only by refreshUI, so the initial load and focus or in-progress typing never count as
     * edits. It decides whether closeForm asks to discard and what shouldCancel returns.
     */
    private var hasChange: Boolean = false
    /**
     * Holds the picked date as a Date for the date picker, while the record keeps it as a string
     * in modelDateFormat. It is set from a loaded record or an edit; a new record leaves it at
     * construction time.
     */
    var transactionDate: Date = Date()

    /**
     * Starts as Loading and is cleared only by populateInitData or a failed save.
     */
    private val _loadingDialogUiState =
        MutableStateFlow<LoadingDialogUiState>(LoadingDialogUiState.Loading)
    val loadingDialogUiState: StateFlow<LoadingDialogUiState> = _loadingDialogUiState

    fun setup(matter: Matter?, dalleTorId: String?) {
        this.matter = matter
        this.dalleTorId = dalleTorId

        val currency: Currency? = UserManager.getSessionData().getCurrency()
        uiState = uiState.copy(
            entryTitle = getTitle(dalleTorId == null),
            matterNumber = matter?.matterNumber ?: ""
        )
        // With a session currency, the pattern is its symbol followed by 0.00, so 5 formats as the
        // symbol then 5.00. Without one, the default locale's currency format is used.
        currencyNumberFormat = currency?.let {
            DecimalFormat(it.symbol + "0.00")
        } ?: NumberFormat.getCurrencyInstance(Locale.getDefault())
        modelDateFormat = DateUtil.ACCOUNTING_DATE_FORMAT
        displayingDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())

        // The load runs after the formats above are built, because populateInitData and nextState
        // use them.
        viewModelScope.launch {
            loadData()
        }
    }

    /**
     * Returns true only while no completed edit has been made, so the caller can close without a
     * discard prompt.
     */
    fun shouldCancel(): Boolean {
        return !hasChange
    }

    /**
     * The tag identifies which dialog produced the click. Tags that match no branch, including the
     * billing description error, are ignored.
     */
    fun onAlertResult(tag: String?, whichButton: Int, userData: Bundle?) {
        if (tag == null) {
            Log.e(LOG_TAG, "onClick callback from unknown fragment")
            return
        }

        if (tag == FRAGMENT_TAG_WARNING_ACKNOWLEDGMENTS_ERROR) {
            if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                // The bundle is built in saveDalleTor with the response code under
                // "warningAcknowledgement".
                if (userData == null) throw RuntimeException("Warning acknowledgement is not set")
                val warningAcknowledgment = userData.getInt("warningAcknowledgement")
                // The code is appended to any acknowledgements already on the record, so each
                // warning confirmed across repeated save attempts is sent with the next save.
                val warningAcknowledgments = (dalleTor?.warningAcknowledgments ?: ArrayList())
                warningAcknowledgments.add(warningAcknowledgment)
                dalleTor?.warningAcknowledgments = warningAcknowledgments
                viewModelScope.launch {
                    saveDalleTor()
                }
            }
        } else if (tag == FRAGMENT_TAG_PROGRESS) {
            // Any button on the progress dialog cancels the save; whichButton is not checked.
            cancelSave()
        } else if (tag == FRAGMENT_TAG_DISCARD_CHANGES) {
            if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                view.finishWithResult(0)
            }
        } else if (tag == FRAGMENT_TAG_BILLING_DESCRIPTION_ERROR) {
            // No action.
        }
    }

    private fun cancelSave() {
        formUseCase.clearCache()
        view.showToast(R.string.cost_recovery_save_cancelled_message)
    }

    private fun logFirebaseEvent(saveResult: Boolean) {
        DalleTorEntryEvent(save_result = saveResult).log()
    }

    /**
     * Toggling tax inclusion changes how calculateTotal splits tax, so totals are recomputed
     * before the UI refreshes.
     */
    fun onIncludeTaxChange(includeTax: Boolean) {
        dalleTor?.isIncTax = includeTax
        calculateTotal(dalleTor)
        refreshUI()
    }

    fun onQuantityFocus(quantity: String) {
        uiState = updateInputText(quantity = formatWhenFocused(quantity))
    }

    /**
     * While typing, only the displayed text changes. When the edit completes, the text is parsed
     * and rounded, so "2.6" stores a quantity of 3, and the whole state is rebuilt from the
     * record.
     */
    fun onQuantityChange(quantity: String, complete: Boolean) {
        if (complete) {
            dalleTor?.quantity = parseInput(quantity).roundToInt()
            calculateTotal(dalleTor)
            refreshUI()
        } else {
            uiState = updateInputText(quantity = quantity)
        }
    }

    fun onEachFocus(each: String) {
        uiState = updateInputText(each = formatWhenFocused(each))
    }

    /**
     * Same two-phase flow as quantity, but the parsed value is stored unrounded, so "$12.50"
     * stores 12.5 and redisplays as a formatted price.
     */
    fun onEachChange(each: String, complete: Boolean) {
        if (complete) {
            dalleTor?.amountEach = parseInput(each)
            calculateTotal(dalleTor)
            refreshUI()
        } else {
            uiState = updateInputText(each = each)
        }
    }

    fun onDescriptionChange(description: String) {
        dalleTor?.billingDescription = description
        refreshUI()
    }

    fun onTransactionDateChange(date: Date) {
        dalleTor?.transactionDate = modelDateFormat.format(date)
        transactionDate = date
        refreshUI()
    }

    fun onBillingChange(index: Int) {
        // Picker indexes 0 and 1 are stored as is, and index 2 (not billable) is stored as -1.
        // findBillingMode reverses this: -1 maps back to index 2.
        dalleTor?.billingMode = if (index == 2) -1 else index
        refreshUI()
    }

    /**
     * taxCodeIndex indexes taxCodeList in the order shown in taxCodeOptions. Nothing happens
     * before init data has loaded.
     */
    fun onTaxCodeChange(taxCodeIndex: Int) {
        taxCodeList?.let {
            val taxCode = it[taxCodeIndex]
            if (taxCode != null) {
                dalleTor?.taxCodeGUID = taxCode.taxCodeGUID
                calculateTotal(dalleTor)
                refreshUI()
            }
        }
    }

    /**
     * Picking a recovery code copies its defaults into the record (description, tax inclusion and
     * unit amount), overwriting any description already typed.
     */
    fun onRecoveryCodeChange(recoveryCodeIndex: Int) {
        recoveryCodeList?.apply {
            val recoveryCode = this[recoveryCodeIndex]
            if (recoveryCode != null) {
                dalleTor?.apply {
                    taskCodeGUID = recoveryCode.taskCodeGUID
                    billingDescription = recoveryCode.billingDescription
                    isIncTax = recoveryCode.isIncTax
                    amountEach = recoveryCode.amountEach
                    // The recovery code's tax code is applied only if it appears in the loaded tax
                    // code list; otherwise the current tax code stays.
                    taxCodeList?.let {
                        val taxCode = it.firstOrNull { tax -> tax.taxCodeGUID == recoveryCode.taxCodeGUID }
                        taxCode?.let { taxCodeGUID = taxCode.taxCodeGUID }
                    }
                    calculateTotal(this)
                }

                refreshUI()
            }
        }
    }

    /**
     * Flow: a missing record closes the form, an empty description stops with an error, and
     * otherwise the save is sent with the progress state shown. Success finishes the screen with
     * RESULT_OK. An AccountingException offers a warning that, once confirmed, re-enters here
     * through onAlertResult.
     */
    suspend fun saveDalleTor() {
        if (dalleTor == null) {
            view.showMessageResource(
                R.string.unknown_error,
                FRAGMENT_TAG_DISCARD_CHANGES
            )
            view!!.finishWithResult(0)
            return
        }

        val description = dalleTor?.billingDescription
        val descriptionNotEntered = StringUtil.nonNullString(description).isEmpty()
        if (descriptionNotEntered) {
            view.showMessageResource(
                R.string.no_billing_description,
                FRAGMENT_TAG_BILLING_DESCRIPTION_ERROR
            )
            return
        }

        // Show the progress dialog.
        _loadingDialogUiState.value = LoadingDialogUiState.Loading
        try {
            // Sends the working copy, including any warning acknowledgements gathered so far.
            formUseCase.saveDalleTor(dalleTor!!)

            logFirebaseEvent(true)
            view.finishWithResult(Activity.RESULT_OK)
            view.showToast(R.string.cost_recovery_saved)
        } catch (e: Exception) {
            logFirebaseEvent(false)
            // If there are errors in billing, dismiss the progress dialog.
            _loadingDialogUiState.value = LoadingDialogUiState.NotLoading

            // Only AccountingException offers the acknowledge-and-retry dialog. Other failures
            // hide the progress dialog, log the failed event and show the error message.
            if (e is AccountingException) {
                // The response code is put in the dialog's bundle so onAlertResult can add it to
                // the record when the user confirms.
                val response = e.response
                val userData = Bundle()
                userData.putInt("warningAcknowledgement", response.code)
                view.showAlertDialog(
                    response.messageHeader,
                    response.message,
                    R.string.alert_dialog_yes,
                    R.string.alert_dialog_no,
                    userData,
                    FRAGMENT_TAG_WARNING_ACKNOWLEDGMENTS_ERROR
                )
                return
            }
            // A cancelled save (the screen left) shows no message.
            if (e is CancellationException) throw e
            view.showMessage(
                e.localizedMessage ?: view.getResourceString(R.string.unknown_error),
                FRAGMENT_TAG_NETWORK_ERROR
            )
        }
    }

    /**
     * Clears the service cache when the screen's view model is discarded, as cancelSave does.
     */
    override fun onCleared() {
        formUseCase.clearCache()
        super.onCleared()
    }

    /**
     * With completed edits, shows a confirmation whose positive button reaches onAlertResult and
     * closes the form; otherwise it closes at once with result 0.
     */
    fun closeForm() {
        if (hasChange) {
            view.showAlertDialog(
                null,
                view.getResourceString(R.string.discard_changes),
                R.string.discard_changes_action,
                R.string.cancel,
                null,
                FRAGMENT_TAG_DISCARD_CHANGES
            )
        } else {
            view.finishWithResult(0)
        }
    }

    /**
     * The rate comes from the init data's tax code, or 0.0 if none is found. Nothing is calculated
     * until accountingPreference has loaded, because the record's own calculateTotal needs it and
     * the session country.
     */
    private fun calculateTotal(dalleTor: DalleTor?) {
        if (dalleTor == null) return
        val taxCode = dalleTorInitData?.getTaxCode(dalleTor.taxCodeGUID)

        accountingPreference?.let { dalleTor.calculateTotal(taxCode?.ratePercent ?: 0.0, it, sessionData.country)
        }
    }

    private fun getTitle(newEntry: Boolean): String {
        return if (newEntry) "New Cost Recovery" else "Cost Recovery"
    }

    /**
     * Converts a stored date string from the model format to the locale's short date format for
     * display.
     */
    private fun formatDate(date: String): String? {
        return modelDateFormat.parse(date)?.let { displayingDateFormat.format(it) }
    }

    /**
     * A null amount shows as a formatted zero rather than blank.
     */
    private fun formatPrice(number: Number?): String {
        return currencyNumberFormat.format(number ?: 0) ?: "-"
    }

    /**
     * Strips formatting for editing, so "$12.50" becomes "12.5", and a zero value becomes an empty
     * field so the user does not type after a 0.
     */
    private fun formatWhenFocused(value: String): String {
        val price = parseInput(value)
        return if (price == 0.0) ""
        else BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()
    }

    private fun parseInput(price: String): Double {
        if (price.isEmpty()) return 0.0
        // Keeps only digits and dots, so "$1,234.50" parses as 1234.5 and "-5" as 5. Input with no
        // digits or dots, or that is not a valid number, parses as 0.0.
        return StringBuilder().apply {
            for (char in price) {
                if (char.isDigit() || char == '.') {
                    append(char)
                }
            }
        }
            .toString()
            .takeIf { it.isNotEmpty() }
            ?.toDoubleOrNull()
            ?: 0.0
    }

    /**
     * Every completed edit passes through here, which is the only place hasChange is set.
     */
    private fun refreshUI() {
        uiState = nextState(dalleTor)
        hasChange = true
    }

    /**
     * Fills the pick lists, chooses or builds the record, and publishes the first full state.
     * uiState fields are mutated in place here and are only pushed to observers by the final
     * assignment.
     */
    @Throws(ParseException::class)
    private fun populateInitData(initData: InitData) {
        this.dalleTorInitData = initData
        val initDalleTor = initData.dalleTor
        uiState.editable = true

        val applicationContext = getApplicationContext()
        val billingModes = arrayOf(
            BillingMode(applicationContext, MatterFee.Type.NextInv),
            BillingMode(applicationContext, MatterFee.Type.LaterInv),
            BillingMode(applicationContext, MatterFee.Type.NotBillable)
        )
        // The order NextInv, LaterInv, NotBillable is the index mapping that onBillingChange and
        // findBillingMode depend on.
        this.billingModeList = listOf(*billingModes)
        uiState.billingOptions = billingModeList!!.map { it.getLabel() }

        // Tax code list.
        taxCodeList = initData.taxCodeList
        uiState.taxCodeOptions = taxCodeList!!.map { it.toString() }

        val dalleTor =
            if (initDalleTor == null) {
                // An empty cost recovery, with default params.
                val createdCR = DalleTor()
                createdCR.setMatterGUID(matter?.matterGUID)
                createdCR.quantity = 1

                // Assign the default tax code. GST -> FRE -> first in list.
                val accountingPreference = initData.preferences
                // The first preference id that is set decides the default, and its lookup result
                // is used as is. The first list entry is used only when neither id is set.
                val defaultTaxCode = when {
                    accountingPreference.gstTaxCodeGUID != null ->
                        initData.getTaxCode(accountingPreference.gstTaxCodeGUID)

                    accountingPreference.freTaxCodeGUID != null ->
                        initData.getTaxCode(accountingPreference.freTaxCodeGUID)

                    else -> taxCodeList!![0]
                }
                createdCR.taxCodeGUID = defaultTaxCode?.taxCodeGUID

                createdCR.transactionDate = modelDateFormat.format(Date())
                createdCR.billingDescription = ""

                createdCR
            } else {
                initDalleTor.apply {
                    modelDateFormat.parse(this.transactionDate)?.let {
                        this@DalleTorEntryViewModel.transactionDate = it
                    }
                    // A billed or deleted record loads read-only.
                    uiState.editable = !(this.isBilled || isDeleted)
                }

            }

        // Recovery code list.
        recoveryCodeList = initData.taskCodeList.toList()
        uiState.recoveryCodeOptions = recoveryCodeList!!.map { it.toString() }

        val gson = Gson()
        // The Gson round trip gives a separate DalleTor instance, so edits here never touch
        // the object held in initData.
        this.dalleTor = gson.fromJson(gson.toJson(dalleTor), DalleTor::class.java)

        // Hide the progress dialog.
        _loadingDialogUiState.value =  LoadingDialogUiState.NotLoading
        // Uses this.dalleTor, the copy, so the display matches the object that edits and saves act
        // on.
        uiState = nextState(this.dalleTor)
    }

    /**
     * A null dalleTorId is sent as an empty id for a new entry. A null init data result leaves the
     * form unpopulated, and any failure is shown as a network error message.
     */
    private suspend fun loadData() {
        try {
            accountingPreference = formUseCase.getAccountingPreference()
            val initData = formUseCase.getInitData(dalleTorId ?: "")
            initData?.let {
                populateInitData(it)
            }
        } catch (e: Exception) {
            view.showMessage(
                e.localizedMessage ?: view.getResourceString(R.string.unknown_error),
                FRAGMENT_TAG_NETWORK_ERROR
            )
        }

    }

    /**
     * Changes only the text of the given fields, leaving the record and totals untouched until the
     * edit completes.
     */
    private fun updateInputText(
        quantity: String? = null,
        each: String? = null
    ): DalleTorEntryUIState {
        return uiState.apply {
            quantity?.let { this.quantity = it }
            each?.let { this.each = it }
        }
    }

    /**
     * Rebuilds every displayed field from the record; with no record the state is returned
     * unchanged.
     */
    private fun nextState(dalleTor: DalleTor?): DalleTorEntryUIState {
        if (dalleTor == null) return uiState
        return uiState.apply {
            this.totalWithoutTax = formatPrice(dalleTor.totalExTax)
            this.tax = formatPrice(dalleTor.totalTax)
            this.total = formatPrice(dalleTor.totalIncTax)
            this.recoveryCode = findRecoveryCode(dalleTor.taskCodeGUID)
            this.each = formatPrice(dalleTor.amountEach)
            this.quantity = dalleTor.quantity.toString()
            this.transactionDate = formatDate(dalleTor.transactionDate) ?: ""
            this.billing = findBillingMode(dalleTor.billingMode)
            this.includeTax = dalleTor.isIncTax
            this.selectedTaxCode = findTaxCode(dalleTor.taxCodeGUID)
            this.description = dalleTor.billingDescription
            // A deleted or billed status replaces the billing label, and deleted is checked first,
            // so it wins when both are set.
            if (dalleTor.isDeleted) {
                this.billing = "Deleted"
            } else if (dalleTor.isBilled) {
                this.billing = "Billed"
            }
        }
    }

    /**
     * A negative stored mode maps to index 2, the not billable entry. With no loaded list the
     * label is empty.
     */
    private fun findBillingMode(mode: Int): String {
        val index = if (mode >= 0) mode else 2
        return billingModeList
            ?.let { it[index]?.getLabel() } ?: ""
    }

    /**
     * Shows the code's nameFileAs, while the option list uses toString. An unknown or missing id
     * gives an empty string.
     */
    private fun findRecoveryCode(guid: String?): String {
        return guid
            ?.let {  recoveryCodeList?.find { it.taskCodeGUID == guid }?.nameFileAs }
            ?: ""
    }

    private fun findTaxCode(guid: String?): String {
        return guid
            ?.let { taxCodeList?.find { it.taxCodeGUID == guid }?.toString() } ?: ""
    }

    private fun getApplicationContext(): Context {
        return MobileApplication.getInstance().applicationContext
    }

}
