/*
 * Gson-mapped pair that names one invoice by GUID and row version, used inside a status update
 * request.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

data class InvoiceItemRequest(
    @SerializedName("InvoiceGUID") val invoiceGUID: String?,
    @SerializedName("InvoiceRowVers") val invoiceRowVers: Int?
)
