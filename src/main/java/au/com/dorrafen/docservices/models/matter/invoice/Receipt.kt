/*
 * Holds one receipt record read from JSON: its date, memo, amount, identifiers and reversal
 * marker.
 */
package au.com.dorrafen.docservices.models.matter.invoice

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a JSON key that is absent leaves that value null.
 */
data class Receipt(
    @SerializedName("TransactionDate")
    var transactionDate: String? = null,
    @SerializedName("Memo")
    var memo: String? = null,
    @SerializedName("Amount")
    var amount: Double? = null,
    @SerializedName("ReceiptGUID")
    var receiptGUID: String? = null,
    @SerializedName("ReceiptItemGUID")
    var receiptItemGUID: String? = null,
    @SerializedName("ReversedOrReversal")
    var reversedOrReversal: String? = null
)
