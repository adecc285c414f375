/*
 * Stores one line of a matter's trust ledger as a Realm object that Gson can fill from JSON:
 * deposit and withdrawal amounts, two date strings and several identifiers. Properties use the
 * same routing as the office ledger models: a RealmObjectProxy instance goes through its
 * realmGet$/realmSet$ methods, and a plain instance through its backing fields. The class
 * implements no io.realm interface, so every hook is a plain open method and none is an override.
 */
package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Open so that a subclass can implement RealmObjectProxy and override the hooks. The base hooks
 * forward to the properties, so such a subclass must replace every one of them.
 */
open class TrustLedgerMatterRm : RealmObject() {
    @SerializedName("AbsSeqNum")
    var absSeqNum: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$absSeqNum`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$absSeqNum`(value) else field = value }
    /**
     * Nullable like every String field here, and null when the JSON omits it.
     */
    @SerializedName("AccountName")
    var accountName: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$accountName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$accountName`(value) else field = value }
    /**
     * Deposit and withdrawal are separate fields, each 0.0 when absent. A line stores both, so any
     * running balance is left to the caller.
     */
    @SerializedName("AmountDeposit")
    var amountDeposit: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$amountDeposit`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$amountDeposit`(value) else field = value }
    @SerializedName("AmountWithdrawal")
    var amountWithdrawal: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$amountWithdrawal`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$amountWithdrawal`(value) else field = value }
    /**
     * A second date string next to transactionDate; both stay unparsed and independent of each
     * other.
     */
    @SerializedName("EntryDate")
    var entryDate: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$entryDate`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$entryDate`(value) else field = value }
    /**
     * An Int rather than a Boolean, so the stored code keeps any value the source sends instead of
     * only true or false.
     */
    @SerializedName("Reconciled")
    var reconciled: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$reconciled`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$reconciled`(value) else field = value }
    /**
     * seqNum and absSeqNum are separate integers, both defaulting to 0; nothing here relates one
     * to the other.
     */
    @SerializedName("SeqNum")
    var seqNum: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$seqNum`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$seqNum`(value) else field = value }
    @SerializedName("TransactionDate")
    var transactionDate: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$transactionDate`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transactionDate`(value) else field = value }
    @SerializedName("TransactionDescription")
    var transactionDescription: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$transactionDescription`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transactionDescription`(value) else field = value }
    @SerializedName("TransactionHeaderGUID")
    var transactionHeaderGUID: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$transactionHeaderGUID`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transactionHeaderGUID`(value) else field = value }
    @SerializedName("TransactionItemGUID")
    var transactionItemGUID: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$transactionItemGUID`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transactionItemGUID`(value) else field = value }
    @SerializedName("TransactionNumber")
    var transactionNumber: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$transactionNumber`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transactionNumber`(value) else field = value }
    /**
     * Integer code with no mapping of its values in this class.
     */
    @SerializedName("TransactionType")
    var transactionType: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$transactionType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transactionType`(value) else field = value }

    /**
     * First of the hooks. Each returns or assigns the property, which on a plain instance is the
     * backing field.
     */
    open fun `realmGet$absSeqNum`(): Int = absSeqNum

    open fun `realmSet$absSeqNum`(value: Int) {
        absSeqNum = value
    }

    open fun `realmGet$accountName`(): String? = accountName

    open fun `realmSet$accountName`(value: String?) {
        accountName = value
    }

    open fun `realmGet$amountDeposit`(): Double = amountDeposit

    open fun `realmSet$amountDeposit`(value: Double) {
        amountDeposit = value
    }

    open fun `realmGet$amountWithdrawal`(): Double = amountWithdrawal

    open fun `realmSet$amountWithdrawal`(value: Double) {
        amountWithdrawal = value
    }

    open fun `realmGet$entryDate`(): String? = entryDate

    open fun `realmSet$entryDate`(value: String?) {
        entryDate = value
    }

    /**
     * Passes the Int code through as is; no range is checked.
     */
    open fun `realmGet$reconciled`(): Int = reconciled

    open fun `realmSet$reconciled`(value: Int) {
        reconciled = value
    }

    open fun `realmGet$seqNum`(): Int = seqNum

    open fun `realmSet$seqNum`(value: Int) {
        seqNum = value
    }

    open fun `realmGet$transactionDate`(): String? = transactionDate

    open fun `realmSet$transactionDate`(value: String?) {
        transactionDate = value
    }

    open fun `realmGet$transactionDescription`(): String? = transactionDescription

    open fun `realmSet$transactionDescription`(value: String?) {
        transactionDescription = value
    }

    open fun `realmGet$transactionHeaderGUID`(): String? = transactionHeaderGUID

    open fun `realmSet$transactionHeaderGUID`(value: String?) {
        transactionHeaderGUID = value
    }

    open fun `realmGet$transactionItemGUID`(): String? = transactionItemGUID

    open fun `realmSet$transactionItemGUID`(value: String?) {
        transactionItemGUID = value
    }

    open fun `realmGet$transactionNumber`(): String? = transactionNumber

    open fun `realmSet$transactionNumber`(value: String?) {
        transactionNumber = value
    }

    open fun `realmGet$transactionType`(): Int = transactionType

    /**
     * Final hook; like the others, it does nothing beyond the assignment.
     */
    open fun `realmSet$transactionType`(value: Int) {
        transactionType = value
    }
}
