/*
 * Gson-mapped reply to a status update, listing invoice results with any error reasons.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

data class InvoiceStatusUpdateResponse(
    @SerializedName("Invoices") val invoices: List<InvoiceItemResponse>?
)
