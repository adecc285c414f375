/*
 * Gson-mapped invoice summary holding the bill-to name, amounts received and due, adjustments,
 * tax-inclusive and tax-exclusive totals, and lists of split cards, credit applications and
 * receipts. Every field defaults to null, so Kotlin callers can build it with any subset of
 * values.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

data class InvoiceSimplified(
    @SerializedName("BillToAddressee") val billToAddressee: String? = null,
    @SerializedName("AmountReceived") val amountReceived: Double? = null,
    @SerializedName("InvoiceBalanceDue") val invoiceBalanceDue: Double? = null,
    @SerializedName("AdjustmentsTotal") val adjustmentsTotal: Double? = null,
    @SerializedName("PTFAmount") val pTFAmount: Double? = null,
    @SerializedName("TrustBalAmount") val trustBalAmount: Double? = null,
    @SerializedName("CreditBalAmount") val creditBalAmount: Double? = null,
    @SerializedName("TotalAmountIncTax") val totalAmountIncTax: Double? = null,
    @SerializedName("TotalAmountExTax") val totalAmountExTax: Double? = null,
    @SerializedName("SplitCards") val splitCards: List<SplitCard>? = null,
    @SerializedName("CreditApplications") val creditApplications: List<CreditApplication>? = null,
    @SerializedName("Receipts") val receipts: List<Receipt>? = null
)
