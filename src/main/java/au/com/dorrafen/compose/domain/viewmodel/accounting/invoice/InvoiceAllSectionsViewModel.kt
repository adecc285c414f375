/*
 * Loads one invoice through a callback-based repository, converts its display sections into UI
 * state and exposes progress or failure as observable Compose state. initialise must run before
 * loadData, because getInvoice reads the lateinit invoiceId. Each loadData call first shows
 * loading, then either replaces the section state and returns to idle, or shows an error dialog.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting.invoice

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contracts.LeapString
import app.push.UserManager
import app.repository.InvoiceService
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.invoice.Invoice
import au.com.dorrafen.services.network.ServiceCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class InvoiceAllSectionsViewModel(private val invoiceRepository: InvoiceService) : ViewModel() {
    /**
     * Set only by initialise; reading it earlier throws, and inside loadData that exception is
     * caught and shown as an error.
     */
    lateinit var invoiceId: String
        private set

    var invoiceSectionUiState by mutableStateOf(InvoiceSectionUiState())
        private set

    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set

    // Bridges the callback-based repository call into a suspend function.
    private suspend fun getInvoice(): Invoice = suspendCancellableCoroutine { continuation ->
        invoiceRepository.getInvoice(invoiceId, object : ServiceCallback<Invoice> {
            override fun onSuccess(result: Invoice) {
                continuation.resume(result)
            }

            // Resuming with the exception makes the suspended getInvoice call in loadData throw,
            // so repository failures reach its catch block.
            override fun onException(exception: Exception) = continuation.resumeWithException(exception)
        })
    }

    private fun showError(exception: Exception) {
        loadingUiState = LoadingUiState(
            isLoading = false,
            errorMessage = ErrorMessage(LeapString.ResourceString(R.string.error), exception),
            showDialog = true,
            onDialogClose = {
                loadingUiState = LoadingUiState.idleState
            }
        )
    }

    fun initialise(invoiceId: String) {
        this.invoiceId = invoiceId
    }

    fun loadData(isIncTax: Boolean) {
        viewModelScope.launch {
            try {
                loadingUiState = LoadingUiState.loadingState

                val invoice = getInvoice()
                val currency = UserManager.getSessionData().currency
                val sections =
                    invoice.invoiceJsonItems?.invoiceDisplayItems?.sections ?: emptyList()
                invoiceSectionUiState = InvoiceDataProcessor.transformSectionsToUiState(
                    invoice,
                    sections,
                    currency!!,
                    isIncTax
                )
                // Reached only after the transform succeeds; any earlier exception skips it and
                // goes to showError instead.
                loadingUiState = LoadingUiState.idleState
            } catch (e: Exception) {
                showError(e)
            }
        }
    }
}
