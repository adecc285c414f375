/*
 * Turns callback-based invoice service calls into suspend functions. Call setInvoiceId before
 * getInvoice or getSimplifiedInvoice, because both read the stored id. The two fetch methods
 * report failure inside a Result, while updateInvoiceStatus throws the service exception.
 */
package app.usecase.accounting

import app.repository.InvoiceService
import au.com.dorrafen.docservices.models.matter.invoice.Invoice
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceSimplified
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceStatusUpdateRequest
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceStatusUpdateResponse
import au.com.dorrafen.services.network.ServiceCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class InvoiceDetailsUseCase(
        private val invoiceRepository: InvoiceService
) {

    /**
     * This id is shared by both fetch methods. It stays null until setInvoiceId is called, and in
     * that case an empty string is sent to the service.
     */
    private var invoiceId: String? = null

    fun setInvoiceId(invoiceId: String) {
        this.invoiceId = invoiceId
    }

    /**
     * suspendCoroutine suspends the caller until the service calls back. An exception comes back
     * as Result.failure instead of being thrown, so callers must check isSuccess or use getOrElse.
     */
    suspend fun getInvoice(): Result<Invoice> = suspendCoroutine { cont ->
        invoiceRepository.getInvoice(invoiceId?: "", object : ServiceCallback<Invoice> {
            override fun onSuccess(result: Invoice) {
                cont.resume(Result.success(result))
            }

            override fun onException(exception: Exception) {
                cont.resume(Result.failure(exception))
            }
        })
    }

    suspend fun getSimplifiedInvoice(): Result<InvoiceSimplified> = suspendCoroutine { cont ->
        invoiceRepository.getInvoiceSimplified(invoiceId?: "", object : ServiceCallback<InvoiceSimplified> {
            override fun onSuccess(result: InvoiceSimplified) {
                cont.resume(Result.success(result))
            }

            override fun onException(exception: Exception) {
                cont.resume(Result.failure(exception))
            }
        })
    }

    /**
     * Unlike the two fetch methods, this resumes with the raw response. A service exception is
     * rethrown at the suspension point through resumeWithException, so callers need a try/catch.
     */
    suspend fun updateInvoiceStatus(invoiceStatusUpdateRequest: InvoiceStatusUpdateRequest): InvoiceStatusUpdateResponse = suspendCoroutine { cont ->
        invoiceRepository.updateInvoiceStatus(invoiceStatusUpdateRequest, object : ServiceCallback<InvoiceStatusUpdateResponse> {
            override fun onSuccess(result: InvoiceStatusUpdateResponse) {
                cont.resume(result)
            }

            override fun onException(exception: Exception) {
                cont.resumeWithException(exception)
            }
        })
    }
}
