/*
 * Loads a matter's office ledger through the use case and exposes the resulting accounting state
 * to Compose. setupServices must run first: it stores the matter, installs a price formatter and
 * starts a non-forced load. Each result or segment change writes the same mutated state object
 * back, and the never-equal policy makes that count as a change.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import au.com.dorrafen.docservices.models.firm.Currency
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.OfficeLedger
import app.push.UserManager
import app.usecase.accounting.OfficeLedgerUseCase
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class OfficeAccountingViewModel(val useCase: OfficeLedgerUseCase) : ViewModel() {

    private lateinit var matter: Matter
    private val stateHolder = mutableStateOf(OfficeAccountingUIState(), neverEqualPolicy())
    val uiState: OfficeAccountingUIState get() = stateHolder.value

    private fun loadData(matter: Matter, forceUpdate: Boolean) {
        useCase?.loadOfficeLedger(matter, forceUpdate, { populateData(it) })
    }

    private fun populateData(office: OfficeLedger) {
        setUiState(uiState.nextState(office))
    }

    private fun setUiState(state: OfficeAccountingUIState) {
        stateHolder.value = state
    }

    fun onChangeTitle(index: Int) {
        setUiState(uiState.onSelectTitle(index))
    }

    override fun onCleared() {
        useCase?.refresh()
        super.onCleared()
    }

    /**
     * Throws if setupServices has not yet stored a matter, because matter is lateinit.
     */
    fun onRefreshData() = loadData(matter, true)

    fun setupServices(matter: Matter?, context: Context) {
        if (matter == null) {
            return
        }
        this.matter = matter
        val currency: Currency? = UserManager.getFirmDetails()?.getCurrency()
        // With a firm currency, its symbol prefixes a two-decimal pattern, so 12.5 prints as the
        // symbol followed by 12.50.
        val formatter: NumberFormat = if (currency == null) NumberFormat.getCurrencyInstance(Locale.getDefault()) else DecimalFormat(currency.symbol + "0.00")
        uiState.setPriceFormatter(formatter)
        loadData(matter, false)
    }
}
