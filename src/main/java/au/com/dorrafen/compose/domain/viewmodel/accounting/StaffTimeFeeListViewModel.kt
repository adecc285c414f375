/*
 * Backs a staff time-and-fee list screen, building on BaseStaffTimeFeeViewModel for loading, the
 * selected filter, the loading state and errors. The filter menu is kept as a StateFlow, while the
 * date, entries and totals are kept as Compose state. Changing the filter or the date goes through
 * reloadList, which launches a load and stores the result with reloadSummaryTotals raised. Totals
 * are computed separately by calculateSummaryTotals, and onSummaryTotalsReloaded lowers that flag
 * again. The menu is rebuilt at construction and on each filter change, so its selection mark
 * follows selectedFilter.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import app.activity.LoadingUiState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import au.com.dorrafen.R
import au.com.dorrafen.services.models.accounting.timefee.StaffFee
import app.contracts.LeapString
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.push.UserManager
import app.docs.repository.EvsaFenUseCase
import app.ui.shared.ListMenuItem
import app.ui.shared.ListMenuSection
import app.usecase.accounting.StaffFeeUseCase
import app.docs.util.CurrencyFormatter

class StaffTimeFeeListViewModel(
    evsaFenUseCase: EvsaFenUseCase,
    timeFeeSummaryUseCase: StaffFeeUseCase
) : BaseStaffTimeFeeViewModel(evsaFenUseCase, timeFeeSummaryUseCase) {

    /**
     * The private mutable flow takes each rebuilt menu, and the public getter exposes it as a
     * read-only StateFlow.
     */
    private val _filterListMenuItems = MutableStateFlow<List<ListMenuItem>>(emptyList())
    val filterListMenuItems: StateFlow<List<ListMenuItem>>
        get() = _filterListMenuItems

    /**
     * The setter is private, so the screen changes this state only through the methods below.
     */
    var staffTimeFeeListUIState by mutableStateOf(StaffTimeFeeListUI())
        private set

    init {
        // Only the menu is built here; no list is loaded until reloadList is called.
        reloadFilter()
    }

    fun calculateSummaryTotals() {

        // The code becomes empty when the firm details or their currency are missing.
        val currencyCode = UserManager.getFirmDetails()?.currency?.code.orEmpty()
        calculateSummaryTotals(staffFeeList, currencyCode)
    }

    /**
     * Sums hours only for timed entries but sums amounts for every entry. For example, a timed 1.5
     * h entry plus an untimed 200.0 fee gives 1.5 hours and 200.0. An empty list gives 0.0 for
     * both.
     */
    private fun calculateSummaryTotals(staffFeeList: List<StaffFee>, currencyCode: String) {

        var totalHrs = 0.0
        var totalAmount = 0.0

        staffFeeList.forEach { item ->

            totalHrs += if (item.timed) item.feeHoursQuantity else 0.0
            totalAmount += item.totalExTax
        }

        val totalCost = CurrencyFormatter.formatCurrency(totalAmount, currencyCode)
        // Fixed locale so the rounded value can be parsed back as a double
        val totalHrsFormatted = "%.2f".format(Locale.US, totalHrs)

        // Formatting and then parsing back also drops trailing zeros. For example, 7.456 becomes
        // "7.46" and shows as "7.46 Hrs", while 7.5 becomes "7.50" and shows as "7.5 Hrs".
        staffTimeFeeListUIState = staffTimeFeeListUIState.copy(
            totalHours = "${totalHrsFormatted.toDouble()} Hrs",
            totalAmount = totalCost
        )
    }

    private fun reloadFilter() {

        // Sections 0 and 1 split the six billing-status filters from Deleted, which sits alone in
        // section 1.
        val menuSection0 = ListMenuSection(0, LeapString.ResourceString(R.string.billing_status_filter))
        val menuSection1 = ListMenuSection(1, LeapString.ResourceString(R.string.other))

        // Each of the seven items uses its StaffFee.Type value as its id, so onFilterChanged can
        // map a tapped item back to its type.
        val allSelected = ListMenuItem(
            id = StaffFee.Type.All.value,
            name = LeapString.ResourceString(R.string.all),
            section = menuSection0,
            showSelectedIcon = true,
            isSelected = selectedFilter == StaffFee.Type.All
        )

        val billableAllSelected = ListMenuItem(
            id = StaffFee.Type.BillableAll.value,
            name = LeapString.ResourceString(R.string.billable_all),
            section = menuSection0,
            showSelectedIcon = true,
            isSelected = selectedFilter == StaffFee.Type.BillableAll
        )

        val nextInvSelected = ListMenuItem(
            id = StaffFee.Type.NextInv.value,
            name = LeapString.ResourceString(R.string.next_invoice),
            section = menuSection0,
            showSelectedIcon = true,
            isSelected = selectedFilter == StaffFee.Type.NextInv
        )

        val laterInvSelected = ListMenuItem(
            id = StaffFee.Type.LaterInv.value,
            name = LeapString.ResourceString(R.string.later_invoice),
            section = menuSection0,
            showSelectedIcon = true,
            isSelected = selectedFilter == StaffFee.Type.LaterInv
        )

        val notBillableSelected = ListMenuItem(
            id = StaffFee.Type.NotBillable.value,
            name = LeapString.ResourceString(R.string.not_billable),
            section = menuSection0,
            showSelectedIcon = true,
            isSelected = selectedFilter == StaffFee.Type.NotBillable
        )

        val billedAllSelected = ListMenuItem(
            id = StaffFee.Type.BilledAll.value,
            name = LeapString.ResourceString(R.string.billed_all),
            section = menuSection0,
            showSelectedIcon = true,
            isSelected = selectedFilter == StaffFee.Type.BilledAll
        )

        val deletedSelected = ListMenuItem(
            id = StaffFee.Type.Deleted.value,
            name = LeapString.ResourceString(R.string.deleted),
            section = menuSection1,
            showSelectedIcon = true,
            isSelected = selectedFilter == StaffFee.Type.Deleted
        )

        val filterList = arrayListOf<ListMenuItem>()
        filterList.addAll(
            listOf(
                allSelected,
                billableAllSelected,
                nextInvSelected,
                laterInvSelected,
                notBillableSelected,
                billedAllSelected,
                deletedSelected
            )
        )

        // Assigning a new list is what pushes the rebuilt menu to collectors.
        _filterListMenuItems.value = filterList.toList()
    }

    fun onFilterChanged(listMenuItem: ListMenuItem) {
        // The filter must be stored before reloadFilter runs, so that the menu marks the new
        // choice and the load uses it.
        selectedFilter = StaffFee.Type.Companion.fromValue(listMenuItem.id)
        reloadFilter()
        reloadList()
    }

    fun onSelectedDateChanged(date: Date) {
        // Only the date changes here; the filter and the current totals are left as they are.
        staffTimeFeeListUIState = staffTimeFeeListUIState.copy(selectedDate = date)
        reloadList()
    }

    fun onSummaryTotalsReloaded() {
        // Clears the one-shot signal raised by each successful load, so the same result does not
        // request totals twice.
        staffTimeFeeListUIState = staffTimeFeeListUIState.copy(reloadSummaryTotals = false)
    }

    fun reloadList() {

        // The date is read before launching, so the load uses the date as it stood when this was
        // called.
        val selectedDate = staffTimeFeeListUIState.selectedDate

        loadingUiState = LoadingUiState.loadingState

        viewModelScope.launch {

            load(selectedDate, selectedFilter, null)
                .onSuccess { items ->

                    staffTimeFeeListUIState = staffTimeFeeListUIState.copy(
                        reloadSummaryTotals = true,
                        staffTimeFeeList = items
                    )

                    // An empty result is first set idle and then overwritten with the empty state.
                    loadingUiState = LoadingUiState.idleState
                    if (items.isEmpty()) {
                        loadingUiState = LoadingUiState.emptyState
                    }
                }.onFailure { error ->
                    if (error is CancellationException) {
                        // Cancellation is rethrown so the coroutine stops normally instead of
                        // being reported as an error.
                        throw error
                    }
                    // On failure the list state is left as it was, and only showError is called.
                    showError(Exception(error))
                }
        }
    }
}
