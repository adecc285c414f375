/*
 * Loads the signed-in staff member's time and fee entries for one date, filters them by billing
 * mode and staff id, and turns them into grouped UI rows. Opening an entry first checks access to
 * its matter, then either shows an error dialog through loadingUiState or publishes entry
 * parameters through showTimeFeeEntryInputParams. The two steps share staffFeeList: load fills it
 * and selection searches it, so a load must succeed before any entry can be opened.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contracts.LeapString
import app.contracts.TimeFeeEntryParams
import app.docs.repository.EvsaFenUseCase
import app.docs.util.CurrencyFormatter
import app.docs.util.groupByIndexString
import app.docs.util.hasInvoiceItem
import app.push.UserManager
import app.usecase.accounting.StaffFeeUseCase
import au.com.dorrafen.R
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.timefee.StaffFee
import au.com.dorrafen.services.util.DateUtil
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

open class BaseStaffTimeFeeViewModel constructor(
    private val evsaFenUseCase: EvsaFenUseCase,
    private val timeFeeSummaryUseCase: StaffFeeUseCase
) : ViewModel() {

    // 1. Data State
    internal var staffFeeList = arrayListOf<StaffFee>()

    // 2. Selection/Navigation State
    var selectedFilter: StaffFee.Type by mutableStateOf(StaffFee.Type.BillableAll)
        /**
         * load assigns this before fetching anything, so it holds the requested filter even when
         * that load then fails.
         */
        internal set

    // 3. Modal/UI Control State
    var showTimeFeeEntryInputParams by mutableStateOf<TimeFeeEntryParams?>(null)
        /**
         * Only proceedAfterMatterValidation assigns this, always with non-null params; nothing in
         * this class sets it back to null.
         */
        private set

    // 4. Loading State
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        /**
         * Every dialog state built in this class sets this back to idleState from its
         * onDialogClose callback.
         */
        internal set

    /**
     * Builds one display row from a StaffFee; index is passed through unchanged and several fields
     * fall back to empty strings when the source value is null.
     */
    private fun convert(it: StaffFee, index: Int): StaffTimeFeeUI {

        val twoDPformat: NumberFormat = DecimalFormat("0.00 Hrs")
        val quantityFormat: NumberFormat = DecimalFormat("0 Qty")

        // Falls back to a blank currency code when firm details or their currency are missing.
        val currency = UserManager.getFirmDetails()?.currency?.code ?: ""

        // Timed or auto-time entries show hours to two decimals (1.5 gives "1.50 Hrs"); other
        // entries show a whole quantity (3.0 gives "3 Qty").
        val formattedUnits = if (it.timed || it.isAutoTime) {
            twoDPformat.format(it.feeHoursQuantity)
        } else {
            quantityFormat.format(it.feeHoursQuantity)
        }

        // Auto-time is checked first, so an entry flagged both auto and timed is labelled "auto".
        val formattedFeeType = when {
            (it.isAutoTime) -> "auto"
            (it.timed) -> "time"
            else -> "fee"
        }

        // An invoiced entry shows as billed even when it is also deleted; only entries with no
        // invoice item fall through to their billing mode's label.
        val invoiceStatusText =
            when {
                it.hasInvoiceItem() -> LeapString.ResourceString(R.string.billed_all)
                it.isDeleted -> LeapString.ResourceString(R.string.deleted)
                else -> {
                    when (StaffFee.Type.fromValue(it.billingMode)) {
                        StaffFee.Type.NotBillable -> LeapString.ResourceString(R.string.not_billable)
                        StaffFee.Type.NextInv -> LeapString.ResourceString(R.string.next_invoice)
                        StaffFee.Type.LaterInv -> LeapString.ResourceString(R.string.later_invoice)
                        StaffFee.Type.All -> LeapString.ResourceString(R.string.all)
                        StaffFee.Type.BillableAll -> LeapString.ResourceString(R.string.billable_all)
                        StaffFee.Type.BilledAll -> LeapString.ResourceString(R.string.billed_all)
                        StaffFee.Type.Deleted -> LeapString.ResourceString(R.string.deleted)
                    }
                }
            }

        return StaffTimeFeeUI(
            indexKey = it.indexKey,
            index = index,
            feeGUID = it.id ?: "",
            hourQuantity = formattedUnits,
            description = it.billingDescription ?: "", // Use Fee Description
            totalExTax = CurrencyFormatter.formatCurrency(it.totalExTax, currency), //TotalValue from TimeFee
            initials = "",
            feeType = formattedFeeType,
            invoiceType = "",
            billingModeDisplayName = invoiceStatusText,
            isBillable = (it.billingMode == StaffFee.Type.BillableAll.value),
            transactionDate = it.transactionDate,
            clientName = it.clientName,
            fileNumber = it.fileNumberString
        )
    }

    /**
     * The same date is passed as both start and end, so the query covers a single day, today by
     * default; any thrown exception is returned as a failed Result.
     */
    private suspend fun loadList(selectedDate: Date = DateUtil.getDateNow()): Result<List<StaffFee>> = runCatching {
        val startDate = selectedDate
        val endDate = selectedDate

        timeFeeSummaryUseCase.getStaffFees(
            dateFrom = startDate,
            dateTo = endDate
        )
    }

    /**
     * Failures come back as a Result, except a CancellationException, which the trailing onFailure
     * rethrows so coroutine cancellation still propagates.
     */
    suspend fun load(
        selectedDate: Date,
        billingModeType: StaffFee.Type,
        queryString: String?
    ): Result<List<List<StaffTimeFeeUI>>> = runCatching {
        this.selectedFilter = billingModeType

        val myFees = this.loadList(selectedDate)

        val uid = UserManager.staffId

        // getOrThrow rethrows a fetch failure inside this runCatching, making it this method's
        // failure before staffFeeList is touched.
        val billingModeFiltered = myFees.getOrThrow().filter {
            it.contains(billingModeType)
        }

        val dateRangeFiltered = billingModeFiltered.filter {
            it.contains(billingModeType)
        }

        // Keeps only entries where the current staff id matches, ignoring case, any of the fee
        // creator, record creator or work-done-by fields.
        val filteredList = dateRangeFiltered.filter {
            uid.equals(it.feesCreatedByStaffId, ignoreCase = true) ||
                    uid.equals(it.createdByStaffId, ignoreCase = true) ||
                    uid.equals(it.workDoneByStaffGUID, ignoreCase = true)
        }

        // The cache is replaced only once fetching and filtering have both succeeded, so a failed
        // load leaves the previous entries in place.
        staffFeeList.clear()
        staffFeeList.addAll(filteredList)

        // A null result from grouping is returned as an empty list.
        return@runCatching groupByIndexString(filteredList, ::convert) ?: emptyList()
    }.onFailure { if (it is CancellationException) throw it }

    fun onStaffTimeFeeEntrySelected(feeGuid: String) {
        // An id not found in the cache, for example before any load, makes this a silent no-op.
        val fee = staffFeeList.firstOrNull { it.feeGUID == feeGuid } ?: return

        viewModelScope.launch {
            // Entries without a matter id do nothing.
            fee.matterGUID?.let { matterGuid ->
                val matterResult = evsaFenUseCase.getMatterEntry(matterGuid)

                matterResult.onSuccess { matterInfo ->
                    val hasAccess = matterInfo.isAccessible

                    // A denied matter shows a dialog and never reaches
                    // proceedAfterMatterValidation, so no entry params are published.
                    if (!hasAccess) {
                        // Access Denied Flow
                        val errorMessage = ErrorMessage(
                            title = null,
                            body = LeapString.ResourceString(R.string.matter_access_denied)
                        )
                        loadingUiState = LoadingUiState(
                            isLoading = false,
                            errorMessage = errorMessage,
                            showDialog = true,
                            onDialogClose = { loadingUiState = LoadingUiState.idleState }
                        )
                    } else {
                        val matter = matterInfo.toMatterV1()
                        proceedAfterMatterValidation(fee, feeGuid, matter)
                    }
                }.onFailure { e ->
                    // Fallback GUID

                    if (e is CancellationException) throw e

                    // When the matter fetch fails, the flow continues with a minimal Matter
                    // holding only the id and the fee's file number.
                    val fallbackMatter = Matter().apply {
                        matterGUID = matterGuid
                        matterNumber = fee.fileNumberString
                    }
                    proceedAfterMatterValidation(fee, feeGuid, fallbackMatter)
                }
            }
        }
    }

    private fun proceedAfterMatterValidation(fee: StaffFee, feeGuid: String, matter: Matter) {
        // Auto-time entries get an error dialog instead of opening the entry input.
        if (fee.isAutoTime) {
            // AutoTime Not Supported Flow
            val errorMessage = ErrorMessage(
                title = null,
                body = LeapString.ResourceString(R.string.autotime_not_supported)
            )
            loadingUiState = LoadingUiState(
                isLoading = false,
                errorMessage = errorMessage,
                showDialog = true,
                onDialogClose = { loadingUiState = LoadingUiState.idleState }
            )
        } else {

            // Setting these params is what signals the UI to open entry input, carrying the timed
            // flag, the matter and the fee id.
            val params = TimeFeeEntryParams(fee.timed, matter, feeGuid)
            showTimeFeeEntryInputParams = params
        }
    }

    /**
     * Shows a titled error dialog for the given exception; closing it returns loadingUiState to
     * idle.
     */
    internal fun showError(exception: Exception) {
        val message = ErrorMessage(
            title = LeapString.ResourceString(R.string.error),
            exception = exception
        )

        loadingUiState = LoadingUiState(
            isLoading = false,
            errorMessage = message,
            showDialog = true,
            onDialogClose = { loadingUiState = LoadingUiState.idleState }
        )
    }
}
