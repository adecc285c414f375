/*
 * Drives the fee list screen. setupServices picks a price formatter, stores the matter and fetches
 * fees through the use case, and results are filtered and grouped in the shared
 * TimeFeeListUIState. The holder uses neverEqualPolicy because every update hands back the same
 * mutated object, and each assignment must still notify observers. A filter option must be set
 * through setDefaultFilter or filter before data arrives, since populateData reads the lateinit
 * filterOption.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import app.docs.util.findFragmentActivity
import app.push.UserManager
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeFeeEntryActivity
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import billing.BillingMode
import usecase.FeeListUseCase
import ui.fragments.AlertDialogFragment
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class TimeFeeListViewModel(val useCase: FeeListUseCase) : ViewModel() {
    private val uiStateHolder: MutableState<TimeFeeListUIState> = mutableStateOf(TimeFeeListUIState(), neverEqualPolicy())
    var uiState: TimeFeeListUIState
        get() = uiStateHolder.value
        private set(value) {
            uiStateHolder.value = value
        }

    private lateinit var matter: Matter
    private lateinit var filterOption: BillingMode

    fun setupServices(matter: Matter?, context: Context) {
        if (matter == null) return
        this.matter = matter
        val currency = UserManager.getSessionData().currency
        // With a session currency, the pattern is its symbol followed by two decimals, so symbol S
        // and 12.5 give "S12.50". Otherwise the default locale's currency format is used.
        val formatter = if (currency != null) {
            DecimalFormat(currency.symbol + "0.00")
        } else {
            NumberFormat.getCurrencyInstance(Locale.getDefault())
        }
        // Set on the current state before loadData so that the first load formats totals with it.
        uiState.setPriceFormatter(formatter)

        loadData(matter, true)
    }

    private fun loadData(matter: Matter, forceUpdate: Boolean) {
        // A failed fetch ends the loading and keeps what the list already shows.
        useCase?.loadFees(matter, forceUpdate, { uiState = uiState.apply { loading = false } }) { data ->
            populateData(data)
        }
    }

    private fun populateData(data: List<MatterFee>) {
        // load mutates the same state object, and reassigning it is what notifies observers.
        uiState = uiState.load(data, filterOption)
    }

    fun showFilter() {
        uiState = uiState.setFilter(true)
    }

    fun hideFilter() {
        uiState = uiState.setFilter(false)
    }

    fun filter(option: BillingMode) {
        filterOption = option
        uiState = uiState.filter(option)
    }

    /**
     * Only records the option for the next load; the list already shown is not refiltered.
     */
    fun setDefaultFilter(option: BillingMode) {
        filterOption = option
    }

    fun onSelectFee(matterFee: MatterFeeUI, context: Context) {
        // The row's index must still match the current filtered list.
        val fee = uiState.getItem(matterFee)
        val activity = context.findFragmentActivity()

        if (fee.isAutoTime()) {
            activity?.supportFragmentManager?.let {
                AlertDialogFragment.newTwoButton(
                    null,
                    context.getString(R.string.autotime_not_supported),
                    R.string.ok, 0, null
                )
                    .show(it, "AUTOTIME_NOT_SUPPORTED")
            }
        } else {
            // Fees that are not auto-time open the entry screen with request code 102, and the
            // result goes to the activity, not to this view model.
            val intent = Intent(context, TimeFeeEntryActivity::class.java)
            intent.putExtra("isTimeEntry", fee.getTimed())
            intent.putExtra("matter", matter)
            intent.putExtra("feeId", fee.getFeeGUID())
            activity?.startActivityForResult(intent, 102)
        }
    }

    fun onRefresh() {
        // Always forces a refetch, and it needs setupServices to have stored a matter first.
        loadData(this.matter, true)
    }

    /**
     * Cancels any pending fetch through the use case before the view model is cleared.
     */
    override fun onCleared() {
        useCase?.cancel()
        super.onCleared()
    }
}
