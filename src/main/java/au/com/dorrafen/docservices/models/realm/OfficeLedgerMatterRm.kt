/*
 * Stores one line of a matter's office ledger as a Realm object that Gson can fill from JSON;
 * OfficeLedgerRm holds these lines in a RealmList. Amounts come as four separate figures, credit
 * and debit for debtors and for disbursements, alongside integer codes and string identifiers for
 * the transaction. Each property uses the same routing as the other models: a RealmObjectProxy
 * instance goes through the realmGet$/realmSet$ pair, a plain one uses its backing field, and the
 * base pair simply forwards back to the property.
 */
package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * The getters below carry override, so they implement
 * io.realm.OfficeLedgerMatterRmRealmProxyInterface; the setters are only open.
 */
open class OfficeLedgerMatterRm : RealmObject(), io.realm.OfficeLedgerMatterRmRealmProxyInterface {
    /**
     * Integer sequence number kept as received. Nothing here orders or checks lines by it, and it
     * stays 0 when the JSON omits it.
     */
    @SerializedName("AbsSeqNum")
    var absSeqNum: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$absSeqNum`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$absSeqNum`(value) else field = value }
    /**
     * Each side is its own field rather than one signed amount, so a line with a debtors debit of
     * 150.0 and a credit of 0.0 stores both numbers. Any combined figure is left to the caller.
     */
    @SerializedName("AmountDebtorsCredit")
    var amountDebtorsCredit: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$amountDebtorsCredit`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$amountDebtorsCredit`(value) else field = value }
    @SerializedName("AmountDebtorsDebit")
    var amountDebtorsDebit: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$amountDebtorsDebit`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$amountDebtorsDebit`(value) else field = value }
    /**
     * Disbursement amounts follow the same split; all four amount fields default to 0.0 when
     * absent.
     */
    @SerializedName("AmountDisbCredit")
    var amountDisbCredit: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$amountDisbCredit`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$amountDisbCredit`(value) else field = value }
    @SerializedName("AmountDisbDebit")
    var amountDisbDebit: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$amountDisbDebit`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$amountDisbDebit`(value) else field = value }
    /**
     * Raw integer code from the JSON; no mapping of its values exists in this class.
     */
    @SerializedName("InvoiceStatus")
    var invoiceStatus: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$invoiceStatus`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$invoiceStatus`(value) else field = value }
    /**
     * Also an integer code rather than a Boolean, so it can carry more than two states as
     * received.
     */
    @SerializedName("ReversedOrReversal")
    var reversedOrReversal: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$reversedOrReversal`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$reversedOrReversal`(value) else field = value }
    @SerializedName("TransactionDate")
    var transactionDate: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$transactionDate`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transactionDate`(value) else field = value }
    @SerializedName("TransactionDescription")
    var transactionDescription: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$transactionDescription`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transactionDescription`(value) else field = value }
    /**
     * Header and item GUIDs are two independent identifiers; nothing here requires either to be
     * unique or non-null.
     */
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
    @SerializedName("TransactionType")
    var transactionType: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$transactionType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transactionType`(value) else field = value }

    /**
     * Override of the interface getter. On a plain instance it returns the backing field via the
     * property, and a proxy subclass must override it again so that the property does not call
     * back here.
     */
    override fun `realmGet$absSeqNum`(): Int = absSeqNum

    /**
     * Setters are open, not overrides, and assign through the property in the same way.
     */
    open fun `realmSet$absSeqNum`(value: Int) {
        absSeqNum = value
    }

    override fun `realmGet$amountDebtorsCredit`(): Double = amountDebtorsCredit

    open fun `realmSet$amountDebtorsCredit`(value: Double) {
        amountDebtorsCredit = value
    }

    override fun `realmGet$amountDebtorsDebit`(): Double = amountDebtorsDebit

    open fun `realmSet$amountDebtorsDebit`(value: Double) {
        amountDebtorsDebit = value
    }

    override fun `realmGet$amountDisbCredit`(): Double = amountDisbCredit

    open fun `realmSet$amountDisbCredit`(value: Double) {
        amountDisbCredit = value
    }

    override fun `realmGet$amountDisbDebit`(): Double = amountDisbDebit

    open fun `realmSet$amountDisbDebit`(value: Double) {
        amountDisbDebit = value
    }

    override fun `realmGet$invoiceStatus`(): Int = invoiceStatus

    open fun `realmSet$invoiceStatus`(value: Int) {
        invoiceStatus = value
    }

    override fun `realmGet$reversedOrReversal`(): Int = reversedOrReversal

    open fun `realmSet$reversedOrReversal`(value: Int) {
        reversedOrReversal = value
    }

    override fun `realmGet$transactionDate`(): String? = transactionDate

    open fun `realmSet$transactionDate`(value: String?) {
        transactionDate = value
    }

    override fun `realmGet$transactionDescription`(): String? = transactionDescription

    open fun `realmSet$transactionDescription`(value: String?) {
        transactionDescription = value
    }

    override fun `realmGet$transactionHeaderGUID`(): String? = transactionHeaderGUID

    open fun `realmSet$transactionHeaderGUID`(value: String?) {
        transactionHeaderGUID = value
    }

    override fun `realmGet$transactionItemGUID`(): String? = transactionItemGUID

    open fun `realmSet$transactionItemGUID`(value: String?) {
        transactionItemGUID = value
    }

    override fun `realmGet$transactionNumber`(): String? = transactionNumber

    open fun `realmSet$transactionNumber`(value: String?) {
        transactionNumber = value
    }

    /**
     * Last getter and setter pair, with the same forwarding as the rest; the Int code passes
     * through unchecked.
     */
    override fun `realmGet$transactionType`(): Int = transactionType

    open fun `realmSet$transactionType`(value: Int) {
        transactionType = value
    }
}
