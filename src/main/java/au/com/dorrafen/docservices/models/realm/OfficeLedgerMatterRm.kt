package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The serialized names are the JSON keys, while the Kotlin names become Realm field names.
 * Renaming a property changes the stored schema.
 */
open class OfficeLedgerMatterRm : RealmObject() {
    @SerializedName("AbsSeqNum")
    var absSeqNum: Int = 0
    /**
     * Numeric fields keep their 0 default when the JSON omits them.
     */
    @SerializedName("AmountDebtorsCredit")
    var amountDebtorsCredit: Double = 0.0
    @SerializedName("AmountDebtorsDebit")
    var amountDebtorsDebit: Double = 0.0
    @SerializedName("AmountDisbCredit")
    var amountDisbCredit: Double = 0.0
    @SerializedName("AmountDisbDebit")
    var amountDisbDebit: Double = 0.0
    @SerializedName("InvoiceStatus")
    var invoiceStatus: Int = 0
    @SerializedName("ReversedOrReversal")
    var reversedOrReversal: Int = 0
    @SerializedName("TransactionDate")
    var transactionDate: String? = null
    @SerializedName("TransactionDescription")
    var transactionDescription: String? = null
    @SerializedName("TransactionHeaderGUID")
    var transactionHeaderGUID: String? = null
    @SerializedName("TransactionItemGUID")
    var transactionItemGUID: String? = null
    @SerializedName("TransactionNumber")
    var transactionNumber: String? = null
    @SerializedName("TransactionType")
    var transactionType: Int = 0
}
