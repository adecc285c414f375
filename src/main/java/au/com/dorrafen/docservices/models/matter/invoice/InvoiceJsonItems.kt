/*
 * Gson wrapper that nests display items under a camelCase key, unlike the PascalCase keys
 * elsewhere.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

data class InvoiceJsonItems(
    @SerializedName("invoiceDisplayItems") val invoiceDisplayItems: InvoiceDisplayItems?
)
