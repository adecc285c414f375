/*
 * Gson-mapped per-invoice result of a status update, pairing the invoice GUID with an error
 * reason.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

data class InvoiceItemResponse(
    @SerializedName("InvoiceGUID") val invoiceGUID: String?,
    @SerializedName("ErrorReason") val errorReason: String?
)
