/*
 * Loads a matter's trust ledger for the general trust screen. setupServices stores the matter,
 * sets the currency formatter on the current state and loads with forceUpdate false. The callback
 * passes the ledger to nextState. onRefreshData reloads with forceUpdate true and needs
 * setupServices to have stored a matter first.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.TrustLedger
import app.push.UserManager
import app.usecase.accounting.TrustLedgerUseCase
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class GeneralTrustViewModel(val useCase: TrustLedgerUseCase) : ViewModel() {

    private lateinit var matter: Matter

    /**
     * nextState returns the same mutated instance, so neverEqualPolicy is what makes reassigning
     * it notify Compose.
     */
    private val uiStateHolder: MutableState<GeneralTrustUIState> =
        mutableStateOf(GeneralTrustUIState(), neverEqualPolicy())

    private fun loadData(matter: Matter, forceUpdate: Boolean) {
        useCase?.loadTrustLedger(matter, forceUpdate, { populateData(it) })
    }

    private fun populateData(trust: TrustLedger) {
        setUiState(getUiState().nextState(trust))
    }

    private fun setUiState(state: GeneralTrustUIState) {
        uiStateHolder.value = state
    }

    fun getUiState(): GeneralTrustUIState {
        return uiStateHolder.value
    }

    override fun onCleared() {
        useCase?.refresh()
        super.onCleared()
    }

    fun onRefreshData() {
        loadData(matter, forceUpdate = true)
    }

    fun setupServices(matter: Matter?) {
        if (matter == null) return
        this.matter = matter
        val firm = UserManager.getFirmDetails()
        val currency = firm?.currency
        // Set before loadData so that the rows and balance built by nextState are formatted.
        getUiState().setPriceFormatter(if (currency != null) {
            DecimalFormat(currency.symbol + "0.00")
        } else {
            NumberFormat.getCurrencyInstance(Locale.getDefault())
        })
        loadData(matter, forceUpdate = false)
    }
}
