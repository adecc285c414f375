/*
 * Gson-mapped request that moves a batch of invoices to one status on a transaction date. Only the
 * memo may be left out when constructing it.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

data class InvoiceStatusUpdateRequest(
    @SerializedName("StatusID") val statusId: Int?,
    @SerializedName("BatchMemo") val batchMemo: String? = null,
    @SerializedName("TransactionDate") val transactionDate: String?,
    @SerializedName("Invoices") val invoices: List<InvoiceItemRequest>?
)
