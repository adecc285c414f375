/*
 * Holds Compose state for an invoice details screen. initialise records the invoice id and matter
 * and passes the id to the use case. loadInvoice then fetches the full and simplified invoice
 * concurrently and builds header and section UI state from both. The tax toggle and status picker
 * rebuild that state while keeping any user-chosen status, and onSave sends the chosen status with
 * the invoice's transaction date and row version, then logs the outcome. Load and save errors
 * appear through loadingUiState as a dialog that returns to idle when closed, and initialise must
 * run before loading or saving.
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
import app.usecase.accounting.InvoiceDetailsUseCase
import errors.InvalidArgumentException

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.invoice.Invoice
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceItemRequest
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceSimplified
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceStatusUpdateRequest
import au.com.dorrafen.docservices.models.matter.invoice.Section
import au.com.dorrafen.leapdoc.analytics.InvoiceSaveStatus
import au.com.dorrafen.services.models.Matter

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class InvoiceDetailsViewModel(
    private val invoiceDetailsUseCase: InvoiceDetailsUseCase
) : ViewModel() {

    var invoiceSectionUiState by mutableStateOf(InvoiceSectionUiState())
        private set
    var invoiceDetailsUiState by mutableStateOf(InvoiceDetailsUiState())
        private set
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set
    var onSaveActionPerformedUiState by mutableStateOf(false)
        private set
    /**
     * Both cached invoice forms stay null until a load succeeds, so the processing methods return
     * early before then.
     */
    private var simplifiedInvoice: InvoiceSimplified? = null
    private var invoice: Invoice? = null
    lateinit var matter: Matter
        private set
    /**
     * Status as loaded from the server; canSave compares the selected status against it.
     */
    private var currentInvoiceStatus: InvoiceStatus? =
        null
    /**
     * Status picked by the user, kept so a tax toggle rebuild does not discard it.
     */
    private var selectedInvoiceStatus: InvoiceStatus? =
        null
    lateinit var invoiceId: String
        private set

    private fun processSections(isIncTax: Boolean) {
        val invoiceData = invoice ?: return
        val currency = UserManager.getSessionData().currency
        val sections = invoiceData.invoiceJsonItems?.invoiceDisplayItems?.sections ?: emptyList()
        invoiceSectionUiState = InvoiceDataProcessor.transformSectionsToUiState(
            invoice = invoiceData,
            sectionList = sections,
            currency = currency!!,
            isIncTax = isIncTax,
            maxLimit = SECTION_ITEM_COUNT_LIMIT
        )
        // Counts every item, including nested groups, against the same limit passed as maxLimit,
        // e.g. two sections of 6 items give 12, which exceeds 10 and sets hasViewAllSections.
        val totalSectionItems = getSectionsTotalCount()
        invoiceDetailsUiState = invoiceDetailsUiState.copy(
            hasViewAllSections = totalSectionItems > SECTION_ITEM_COUNT_LIMIT,
            totalSectionItems = totalSectionItems,
        )
    }

    private fun getSectionsTotalCount(): Int {
        val sections = invoice ?: return 0
        val invoiceItems = sections.invoiceJsonItems?.invoiceDisplayItems?.sections
        return countItemsInSectionList(invoiceItems)
    }

    /**
     * Recursively adds items, items2 and the groups' totals, treating null lists as zero, e.g. 3
     * items, null items2 and one group holding 2 items count as 5.
     */
    private fun countItemsInSectionList(sections: List<Section>?): Int {
        return sections?.sumOf { section ->
            (section.items?.size ?: 0) +
                    (section.items2?.size ?: 0) +
                    countItemsInSectionList(section.groups)
        } ?: 0
    }

    private fun hasValidInvoiceId(invoiceId: String) = invoiceId.isNotBlank()

    fun initialise(invoiceId: String, matter: Matter) {
        // Blank or whitespace-only ids are rejected before any field is set.
        if(!hasValidInvoiceId(invoiceId)) throw InvalidArgumentException("invoiceId")

        this.invoiceId = invoiceId
        this.matter = matter
        invoiceDetailsUseCase.setInvoiceId(invoiceId)
    }

    fun loadInvoice() {
        loadingUiState = LoadingUiState.loadingState
        viewModelScope.launch {
            try {
                // Both invoice forms are fetched in parallel
                val invoiceResult = async { invoiceDetailsUseCase.getInvoice() }
                val simplifiedInvoiceResult =
                    async { invoiceDetailsUseCase.getSimplifiedInvoice() }

                // getOrThrow turns a failed fetch into an exception for the catch below; if the
                // simplified fetch fails, invoice is not reassigned.
                simplifiedInvoice = simplifiedInvoiceResult.await().getOrThrow()
                invoice = invoiceResult.await().getOrThrow()

                // Details must be built before sections, because processInvoiceDetails replaces
                // the whole state and would erase the section counts set by processSections.
                processInvoiceDetails(invoiceDetailsUiState.isIncTax)
                processSections(invoiceDetailsUiState.isIncTax)

                loadingUiState = LoadingUiState.idleState
            } catch (e: Exception) {
                loadingUiState = LoadingUiState.idleState
                showError(e)
            }
        }
    }

    private fun processInvoiceDetails(
        isIncTax: Boolean
    ) {
        val currentInvoice = invoice ?: return
        val currentSimplifiedInvoice = simplifiedInvoice ?: return

        invoiceDetailsUiState = InvoiceDataProcessor.processData(
            invoice = currentInvoice,
            simplified = currentSimplifiedInvoice,
            currency = UserManager.getSessionData().currency!!,
            matter = matter,
            isIncTax = isIncTax
        ).copy(isDataLoaded = true)

        // Recomputed on every rebuild, so canSave always compares against the server's status.
        currentInvoiceStatus = InvoiceStatus.fromId(currentInvoice.status)
    }

    /**
     * Replaces the loading state with a dialog carrying the exception; closing it resets to idle.
     */
    private fun showError(exception: Exception) {
        loadingUiState =
            LoadingUiState(
                isLoading = false,
                errorMessage = ErrorMessage(
                    title = LeapString.ResourceString(R.string.error),
                    exception = exception
                ),
                showDialog = true,
                onDialogClose = {
                    loadingUiState = LoadingUiState.idleState
                }
            )
    }

    fun onIncTaxToggle(isIncTax: Boolean) {
        // These rebuilds start from the invoice data and drop the user's status and canSave, which
        // the copy below restores when a status was selected; otherwise both keep the rebuilt
        // values.
        processInvoiceDetails(isIncTax)
        processSections(isIncTax)
        val selected = selectedInvoiceStatus
        invoiceDetailsUiState =
            invoiceDetailsUiState.copy(
                isIncTax = isIncTax,
                status = selected ?: invoiceDetailsUiState.status,
                canSave = if (selected != null) selected != currentInvoiceStatus else invoiceDetailsUiState.canSave
            )
    }

    fun onStatusChanged(invoiceStatus: InvoiceStatus) {
        selectedInvoiceStatus = invoiceStatus
        // Saving is enabled only while the choice differs, so picking the loaded status again
        // disables it.
        invoiceDetailsUiState = invoiceDetailsUiState.copy(
            status = invoiceStatus,
            canSave = selectedInvoiceStatus != currentInvoiceStatus
        )
    }

    fun onSave() {
        // Set synchronously so the UI shows saving before the request starts.
        invoiceDetailsUiState = invoiceDetailsUiState.copy(
            isSaving = true
        )
        viewModelScope.launch {
            var isSuccessful = false
            try {
                // Sends the status from UI state, which is the selected one or the loaded one.
                val result = invoiceDetailsUseCase.updateInvoiceStatus(
                    invoiceStatusUpdateRequest = InvoiceStatusUpdateRequest(
                        statusId = invoiceDetailsUiState.status.id,
                        transactionDate = invoice?.transactionDate,
                        invoices = listOf(
                            InvoiceItemRequest(
                                invoiceGUID = invoiceId,
                                invoiceRowVers = invoice?.rowVers
                            )
                        )
                    )
                )

                // A non-blank errorReason on the first returned invoice is shown as an error; a
                // missing list, missing reason or blank reason counts as success.
                result.invoices?.firstOrNull()?.errorReason?.let { failureMessage ->
                    if (failureMessage.isNotBlank()) {
                        showError(Exception(failureMessage))
                    } else {
                        isSuccessful = true
                        onSaveActionPerformedUiState = true
                    }
                } ?: run {
                    isSuccessful = true
                    onSaveActionPerformedUiState = true
                }
            } catch (ex: Exception) {
                showError(ex)
            }
            // Logged for every outcome, including exceptions, before isSaving is cleared.
            InvoiceSaveStatus(save_result = isSuccessful).log()
            invoiceDetailsUiState =
                invoiceDetailsUiState.copy(isSaving = false)
        }
    }

    companion object {
        /**
         * Maximum number of section items placed in the section UI state before view all is
         * offered.
         */
        private const val SECTION_ITEM_COUNT_LIMIT = 10
    }
}
