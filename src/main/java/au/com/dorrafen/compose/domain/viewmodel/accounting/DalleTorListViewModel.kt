/*
 * Drives a cost recovery list screen. loadAllData stores the matter, picks a currency formatter
 * and asks the loader for fresh data. The loader's callback folds the list into the Compose state
 * together with the current filter option. Filter, show and hide calls replace the state with a
 * derived one, and selecting a row opens the entry activity for that item. The loader cache is
 * cleared when the view model is cleared.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import au.com.dorrafen.leapmobile.activity.accounting.DalleTorEntryActivity
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor
import dalletor.accounting.MatterDalleTorLoader
import filter.FilterOption
import app.push.UserManager
import app.docs.util.findFragmentActivity
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Holds the cost recovery list for one matter. loadAllData must run first, since onRefresh and
 * onSelectDalleTor read the lateinit matter and throw before it is set.
 */
class DalleTorListViewModel(val useCase: MatterDalleTorLoader) : ViewModel() {

    private lateinit var matter: Matter

    /**
     * neverEqualPolicy makes every assignment notify readers, even when the new state equals the
     * old one or is the same object.
     */
    private val uiStateHolder: MutableState<DalleTorListUIState> =
        mutableStateOf(DalleTorListUIState(), neverEqualPolicy())

    private fun loadData(matter: Matter, forceUpdate: Boolean) {
        useCase?.loadMatterCostRecoveries(matter, forceUpdate, { populateData(it) })
    }

    private fun populateData(costList: List<MatterDalleTor>) {
        // filterOption is lateinit, so filter or setDefaultFilter must run before the loader
        // delivers data, or this line throws.
        setUiState(getUiState().load(costList, filterOption))
    }

    private fun setUiState(state: DalleTorListUIState) {
        uiStateHolder.value = state
    }

    private lateinit var filterOption: FilterOption

    fun filter(option: FilterOption) {
        filterOption = option
        setUiState(getUiState().filter(option))
    }

    fun getUiState(): DalleTorListUIState {
        return uiStateHolder.value
    }

    fun hideFilter() {
        setUiState(getUiState().setFilter(false))
    }

    fun loadAllData(matter: Matter?) {
        if (matter == null) return

        this.matter = matter
        val firm = UserManager.getFirmDetails()
        val currency = firm?.currency
        // Use the firm's currency symbol when known, otherwise the device locale's currency format
        getUiState().setPriceFormatter(
            if (currency != null) {
                // With symbol "$" the pattern "$0.00" formats 1234.5 as "$1234.50", with two fixed
                // decimals and no grouping separator.
                DecimalFormat(currency.symbol + "0.00")
            } else {
                NumberFormat.getCurrencyInstance(
                    Locale.getDefault()
                )
            }
        )
        loadData(matter, true)
    }

    override fun onCleared() {
        super.onCleared()
        useCase?.clearCache()
    }

    fun onRefresh() {
        loadData(matter, true)
    }

    fun onSelectDalleTor(matterDalleTor: MatterDalleTorUI, context: Context) {
        // Maps the UI row back to its model item so its GUID can go in the dalleTorId extra; if no
        // fragment activity is found, nothing is started.
        val selectedItem = getUiState().getItem(matterDalleTor)
        val activity = context.findFragmentActivity()
        val intent = android.content.Intent(context, DalleTorEntryActivity::class.java)
        intent.putExtra("matter", matter)
        intent.putExtra("dalleTorId", selectedItem.dalleTorGUID)
        // Request code for the cost recovery entry screen
        activity?.startActivityForResult(intent, 102)
    }

    /**
     * Sets the option without touching the state, so it only takes effect when the next loaded
     * list is populated.
     */
    fun setDefaultFilter(option: FilterOption) {
        filterOption = option
    }

    fun showFilter() {
        setUiState(getUiState().setFilter(true))
    }
}
