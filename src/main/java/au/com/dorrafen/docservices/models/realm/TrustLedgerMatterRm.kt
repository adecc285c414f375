package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * No primary key is declared, so each insert adds a row and repeated imports are not merged by ID.
 */
open class TrustLedgerMatterRm : RealmObject() {
    @SerializedName("AbsSeqNum")
    var absSeqNum: Int = 0
    @SerializedName("AccountName")
    var accountName: String? = null
    @SerializedName("AmountDeposit")
    var amountDeposit: Double = 0.0
    @SerializedName("AmountWithdrawal")
    var amountWithdrawal: Double = 0.0
    @SerializedName("EntryDate")
    var entryDate: String? = null
    /**
     * This is kept as the Int from the JSON rather than a Boolean, so any value the server sends
     * is stored as is.
     */
    @SerializedName("Reconciled")
    var reconciled: Int = 0
    @SerializedName("SeqNum")
    var seqNum: Int = 0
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
