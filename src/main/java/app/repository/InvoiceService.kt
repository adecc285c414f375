/*
 * Reads invoices in full or simplified form and updates their status through an accounting API
 * built by ServiceFactory. Each method builds one call and hands it, with the caller's callback,
 * to enqueueCall. Results and errors therefore reach the caller without being changed or posted
 * elsewhere.
 */
package app.repository

import app.api2.InvoiceApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.support.AppInjection
import au.com.dorrafen.docservices.models.matter.invoice.Invoice
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceSimplified
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceStatusUpdateRequest
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceStatusUpdateResponse
import au.com.dorrafen.services.network.ServiceCallback

class InvoiceService(appInjection: AppInjection) : BaseNetworkService() {

    private var invoiceApi: InvoiceApi = ServiceFactory.createAccountingService(
        appInjection.environmentManager,
        appInjection.oauthData,
        InvoiceApi::class.java
    )

    /**
     * Loads the full invoice through the API's getInvoiceInit call, while getInvoiceSimplified
     * uses a separate call for the smaller InvoiceSimplified model.
     */
    fun getInvoice(invoiceId: String, callback: ServiceCallback<Invoice>) {
        enqueueCall(
            invoiceApi?.getInvoiceInit(invoiceId),
            callback
        )
    }

    fun getInvoiceSimplified(invoiceId: String, callback: ServiceCallback<InvoiceSimplified>) {
        enqueueCall(
            invoiceApi?.getSimplifiedInvoice(invoiceId),
            callback
        )
    }

    fun updateInvoiceStatus(invoiceStatusUpdateRequest: InvoiceStatusUpdateRequest, callback: ServiceCallback<InvoiceStatusUpdateResponse>) {
        enqueueCall(
            invoiceApi?.updateInvoiceStatus(invoiceStatusUpdateRequest),
            callback
        )
    }
}
