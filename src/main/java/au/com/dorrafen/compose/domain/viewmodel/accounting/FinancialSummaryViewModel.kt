/*
 * Backs a matter's financial summary screen. setupServices localises the state, installs a
 * currency formatter and loads the summary, and the use case callback turns that summary into the
 * next state. Tab changes, section changes and direct load calls each replace the Compose state.
 * onRefreshData reloads with forceUpdate set.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import au.com.dorrafen.R
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.FinancialSummary
import app.push.UserManager
import app.usecase.accounting.FinancialSummaryUseCase
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class FinancialSummaryViewModel(private var useCase: FinancialSummaryUseCase) : ViewModel() {

    private lateinit var matter: Matter

    private val uiStateHolder: MutableState<FinancialSummaryUIState> =
        mutableStateOf(FinancialSummaryUIState(), neverEqualPolicy())

    private fun loadData(matter: Matter, forceUpdate: Boolean) {
        useCase.loadFinancialSummary(matter, forceUpdate, { populateData(it) })
    }

    private fun populateData(financialSummary: FinancialSummary) {
        setUiState(getUiState().nextState(financialSummary))
    }

    private fun setUiState(state: FinancialSummaryUIState) {
        uiStateHolder.value = state
    }

    /**
     * Joins the two string resources with a single space, client funds text first.
     */
    fun getClientFundsTitle(context: Context): String {
        val balance = context.getString(R.string.balance)
        return context.getString(R.string.client_funds) + " " + balance
    }

    fun getUiState(): FinancialSummaryUIState {
        return uiStateHolder.value
    }

    fun load(state: FinancialSummaryUIState) {
        setUiState(state)
    }

    override fun onCleared() {
        // Calls refresh on the use case before the superclass clears the view model.
        useCase?.refresh()
        super.onCleared()
    }

    fun onRefreshData() {
        loadData(matter, forceUpdate = true)
    }

    fun onSegmentedIndexChange(index: Int) = setUiState(getUiState().onTabChange(index))

    fun onSelectedTitleChange(index: Int) {
        setUiState(getUiState().onSectionChange(index))
    }

    fun setupServices(matter: Matter?, context: Context) {
        // Returning here leaves matter uninitialised, so a later onRefreshData throws.
        if (matter == null) return
        setUiState(getUiState().localise(context))
        this.matter = matter
        val firm = UserManager.getFirmDetails()
        val currency = firm?.currency
        // As in the cost recovery list, a symbol "$" yields the pattern "$0.00"; without a firm
        // currency the device locale's currency format is used.
        getUiState().setFormatter(
            if (currency != null) {
                DecimalFormat(currency.symbol + "0.00")
            } else {
                NumberFormat.getCurrencyInstance(
                    Locale.getDefault()
                )
            }
        )
        // forceUpdate is false here, while onRefreshData passes true.
        loadData(matter, forceUpdate = false)
    }
}
