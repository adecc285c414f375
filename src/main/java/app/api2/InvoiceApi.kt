/*
 * Retrofit interface for office invoices. It fetches an invoice either in simplified form or as
 * the full Invoice used for initialisation, and it changes an invoice's status through a PUT that
 * carries a request object.
 */
package app.api2

import au.com.dorrafen.docservices.models.matter.invoice.Invoice
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceSimplified
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceStatusUpdateRequest
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceStatusUpdateResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface InvoiceApi {

    @GET("/api/cloud/officeInvoice/simplified/{invoiceId}")
    @Headers("Accept: application/json")
    fun getSimplifiedInvoice(@Path("invoiceId") invoiceId: String): Call<InvoiceSimplified>

    /**
     * Only this call uses the v2 route, and it returns the full Invoice rather than the simplified
     * model.
     */
    @GET("/api/v2/cloud/officeInvoice/InvoiceInit/{invoiceId}")
    @Headers("Accept: application/json")
    fun getInvoiceInit(@Path("invoiceId") invoiceId: String): Call<Invoice>

    /**
     * The path holds no invoice id, so which invoice changes rests entirely on the request body.
     */
    @PUT("/api/cloud/officeInvoice/changeinvoicestatus")
    @Headers("Accept: application/json")
    fun updateInvoiceStatus(@Body invoiceStatusUpdateRequest: InvoiceStatusUpdateRequest): Call<InvoiceStatusUpdateResponse>
}
