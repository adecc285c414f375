/*
 * Searches a staff time and fee list in memory. reloadList loads groups through the inherited load
 * for the date from configSearchParams and keeps an unfiltered copy. search filters that copy and
 * publishes the result into Compose state, and reset returns the screen to idle mode. Call
 * configSearchParams before reloadList to use a date other than now. search only sees data from
 * the last successful reload.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.activity.LoadingUiState
import app.docs.repository.EvsaFenUseCase
import app.usecase.accounting.StaffFeeUseCase
import au.com.dorrafen.services.models.accounting.timefee.StaffFee
import au.com.dorrafen.services.util.DateUtil
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

class StaffTimeFeeListSearchViewModel(
    private val evsaFenUseCase: EvsaFenUseCase,
    private val timeFeeSummaryUseCase: StaffFeeUseCase,
): BaseStaffTimeFeeViewModel(evsaFenUseCase, timeFeeSummaryUseCase) {

    /**
     * Reads go through staffTimeFeeSearchUIState so Compose can track them. Writes always replace
     * the whole StaffTimeFeeSearchUI with a modified copy.
     */
    private val staffTimeFeeSearchUIStateDelegate: MutableState<StaffTimeFeeSearchUI> = mutableStateOf(StaffTimeFeeSearchUI())

    val staffTimeFeeSearchUIState: StaffTimeFeeSearchUI
        get() = staffTimeFeeSearchUIStateDelegate.value

    private fun setStaffTimeFeeSearchUIState(value: StaffTimeFeeSearchUI) {
        staffTimeFeeSearchUIStateDelegate.value = value
    }

    private var selectedDate: Date = DateUtil.getDateNow()
    private var staffFeeType: StaffFee.Type = StaffFee.Type.All
    /**
     * Unfiltered groups from the last successful load. search always filters this copy, not the
     * shown list, so one query never narrows the next.
     */
    private var originalStaffTimeFeeList: List<List<StaffTimeFeeUI>> = emptyList()

    fun configSearchParams(staffFeeType: StaffFee.Type, selectedDate: Date) {
        this.selectedDate = selectedDate
        this.staffFeeType = staffFeeType
    }

    fun reloadList(selectedFilterId: Int?) {
        viewModelScope.launch {
            loadingUiState = LoadingUiState.loadingState
            // A null id, or one that fromValue maps to null, falls back to StaffFee.Type.All.
            val filterType = selectedFilterId?.let { StaffFee.Type.fromValue(it) } ?: StaffFee.Type.All
            load(
                selectedDate = selectedDate,
                billingModeType = filterType,
                queryString = null
            ).onSuccess {
                originalStaffTimeFeeList = it.toList()
                staffTimeFeeSearchUIState.let { staffTimeFeeSearchUI ->
                    setStaffTimeFeeSearchUIState(staffTimeFeeSearchUI.copy(staffTimeFeeList = it))
                }
                loadingUiState = LoadingUiState.idleState

            }.onFailure {
                // Rethrowing cancellation stops a cancelled coroutine from being reported to the
                // user as an error.
                if (it is CancellationException) throw it
                showError(Exception(it))
            }
        }
    }

    fun reset() {
        staffTimeFeeSearchUIState.let { staffTimeFeeSearchUI ->
            setStaffTimeFeeSearchUIState(staffTimeFeeSearchUI.copy(isIdleMode = true))
        }

        loadingUiState = LoadingUiState.idleState
    }

    fun search(queryString: String) {
        // A blank or whitespace-only query restores idle mode instead of filtering.
        if (queryString.isBlank()) {
            reset()
            return
        }

        loadingUiState = LoadingUiState.loadingState
        // Search in all fields: transactionDate, clientName, fileNumber, description, hourQuantity, feeType, totalExTax, initials
        val filterList = originalStaffTimeFeeList.map {
            it.filter { item ->
                val list = listOf(
                    item.transactionDate,
                    item.clientName,
                    item.fileNumber,
                    item.description,
                    item.hourQuantity,
                    item.feeType,
                    item.totalExTax,
                    item.initials
                )

                // A row matches if any of its fields contains the query, ignoring case; null
                // fields never match. For example, "smi" matches a clientName of "Smith".
                list.any { item ->
                    item?.lowercase()?.contains(queryString, ignoreCase = true) ?: false
                }
            }
        }.filter {
            // Groups with no matching rows are dropped, so an empty filterList means no matches at
            // all and leads to emptyState.
            it.isNotEmpty()
        }

        staffTimeFeeSearchUIState.let { staffTimeFeeSearchUI ->
            setStaffTimeFeeSearchUIState(staffTimeFeeSearchUI.copy(staffTimeFeeList = filterList, isIdleMode = false))
        }

        if (filterList.isEmpty()) {
            loadingUiState = LoadingUiState.emptyState
        } else {
            loadingUiState = LoadingUiState.idleState
        }
    }

}
