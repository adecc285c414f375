/*
 * Stores one fee entry of a matter as a Realm object whose fields Gson can also fill from JSON
 * under the names in @SerializedName. Every property routes the same way. If the instance is a
 * RealmObjectProxy, its getter and setter call the matching realmGet$ or realmSet$ method;
 * otherwise they use the Kotlin backing field. The realmGet$ and realmSet$ methods further down
 * just read or write the property, so a plain instance ends up at its backing fields. A subclass
 * that is a RealmObjectProxy must override each of them, or property and method would keep calling
 * each other.
 */
package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * MatterFeeRm does not itself implement RealmObjectProxy, so on a plain instance the is-check in
 * every accessor fails and values live in the backing fields. The class and its hook methods are
 * open so that a subclass can take the other branch.
 */
open class MatterFeeRm : RealmObject(), io.realm.MatterFeeRmRealmInterface {
    var matterId: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$matterId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$matterId`(value) else field = value }
    @SerializedName("BillingDescription")
    var billingDescription: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$billingDescription`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$billingDescription`(value) else field = value }
    /**
     * Gson builds the object through the no-argument constructor and sets only the keys present,
     * so an absent BillingMode leaves 0 here, just as absent strings stay null.
     */
    @SerializedName("BillingMode")
    var billingMode: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$billingMode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$billingMode`(value) else field = value }
    @SerializedName("Count")
    var count: Long = 0
        get() = if (this is RealmObjectProxy) `realmGet$count`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$count`(value) else field = value }
    /**
     * The JVM getter is named isDeleted() instead of getDeleted(); the setter keeps the default
     * name setDeleted().
     */
    @get:JvmName("isDeleted")
    @SerializedName("Deleted")
    var deleted: Boolean = false
        get() = if (this is RealmObjectProxy) `realmGet$deleted`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$deleted`(value) else field = value }
    /**
     * Kept as the raw string it arrives as; nothing in this class parses it or ties it to the
     * deleted flag.
     */
    @SerializedName("DeletedDate")
    var deletedDate: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$deletedDate`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$deletedDate`(value) else field = value }
    @SerializedName("FeeGUID")
    var feeGUID: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$feeGUID`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$feeGUID`(value) else field = value }
    @SerializedName("FeeHoursQuantity")
    var feeHoursQuantity: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$feeHoursQuantity`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$feeHoursQuantity`(value) else field = value }
    @SerializedName("FileNumberString")
    var fileNumberString: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$fileNumberString`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$fileNumberString`(value) else field = value }
    @SerializedName("InvoiceItemGUID")
    var invoiceItemGUID: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$invoiceItemGUID`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$invoiceItemGUID`(value) else field = value }
    /**
     * Because the Kotlin name already starts with is, the default JVM names would be isAutoTime()
     * and setAutoTime(). These annotations force isIsAutoTime() and setIsAutoTime() instead, which
     * is is or set plus the key IsAutoTime.
     */
    @get:JvmName("isIsAutoTime")
    @set:JvmName("setIsAutoTime")
    @SerializedName("IsAutoTime")
    var isAutoTime: Boolean = false
        get() = if (this is RealmObjectProxy) `realmGet$isAutoTime`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$isAutoTime`(value) else field = value }
    @SerializedName("RowVers")
    var rowVers: Long = 0
        get() = if (this is RealmObjectProxy) `realmGet$rowVers`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$rowVers`(value) else field = value }
    @SerializedName("TaskCodeGUID")
    var taskCodeGUID: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$taskCodeGUID`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$taskCodeGUID`(value) else field = value }
    /**
     * Same getter renaming as deleted: isTimed() on the JVM, with the setter left as setTimed().
     */
    @get:JvmName("isTimed")
    @SerializedName("Timed")
    var timed: Boolean = false
        get() = if (this is RealmObjectProxy) `realmGet$timed`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$timed`(value) else field = value }
    /**
     * The tax-exclusive and tax-inclusive totals are two independent stored values. No code here
     * derives one from the other, so setting one leaves the other unchanged.
     */
    @SerializedName("TotalExTax")
    var totalExTax: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$totalExTax`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$totalExTax`(value) else field = value }
    @SerializedName("TotalIncTax")
    var totalIncTax: Double = 0.0
        get() = if (this is RealmObjectProxy) `realmGet$totalIncTax`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$totalIncTax`(value) else field = value }
    @SerializedName("TransactionDate")
    var transactionDate: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$transactionDate`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transactionDate`(value) else field = value }
    @SerializedName("TransactionNumber")
    var transactionNumber: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$transactionNumber`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$transactionNumber`(value) else field = value }
    @SerializedName("WorkDoneByStaffGUID")
    var workDoneByStaffGUID: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$workDoneByStaffGUID`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$workDoneByStaffGUID`(value) else field = value }

    /**
     * Base hook for matterId, and the pattern for all the pairs below: it returns the property,
     * which on a plain instance is the backing field. Gson goes through neither these hooks nor
     * the accessors, since it reads and writes fields by reflection.
     */
    open fun `realmGet$matterId`(): String? = matterId

    /**
     * Assigns through the property setter. On a plain instance that writes the backing field; on a
     * RealmObjectProxy it would call this method again unless overridden.
     */
    open fun `realmSet$matterId`(value: String?) {
        matterId = value
    }

    open fun `realmGet$billingDescription`(): String? = billingDescription

    open fun `realmSet$billingDescription`(value: String?) {
        billingDescription = value
    }

    open fun `realmGet$billingMode`(): Int = billingMode

    open fun `realmSet$billingMode`(value: Int) {
        billingMode = value
    }

    open fun `realmGet$count`(): Long = count

    open fun `realmSet$count`(value: Long) {
        count = value
    }

    open fun `realmGet$deleted`(): Boolean = deleted

    open fun `realmSet$deleted`(value: Boolean) {
        deleted = value
    }

    open fun `realmGet$deletedDate`(): String? = deletedDate

    open fun `realmSet$deletedDate`(value: String?) {
        deletedDate = value
    }

    open fun `realmGet$feeGUID`(): String? = feeGUID

    open fun `realmSet$feeGUID`(value: String?) {
        feeGUID = value
    }

    open fun `realmGet$feeHoursQuantity`(): Double = feeHoursQuantity

    open fun `realmSet$feeHoursQuantity`(value: Double) {
        feeHoursQuantity = value
    }

    open fun `realmGet$fileNumberString`(): String? = fileNumberString

    open fun `realmSet$fileNumberString`(value: String?) {
        fileNumberString = value
    }

    open fun `realmGet$invoiceItemGUID`(): String? = invoiceItemGUID

    open fun `realmSet$invoiceItemGUID`(value: String?) {
        invoiceItemGUID = value
    }

    /**
     * Hook names follow the Kotlin property name isAutoTime, not the renamed JVM accessors
     * isIsAutoTime and setIsAutoTime.
     */
    open fun `realmGet$isAutoTime`(): Boolean = isAutoTime

    open fun `realmSet$isAutoTime`(value: Boolean) {
        isAutoTime = value
    }

    open fun `realmGet$rowVers`(): Long = rowVers

    open fun `realmSet$rowVers`(value: Long) {
        rowVers = value
    }

    open fun `realmGet$taskCodeGUID`(): String? = taskCodeGUID

    open fun `realmSet$taskCodeGUID`(value: String?) {
        taskCodeGUID = value
    }

    open fun `realmGet$timed`(): Boolean = timed

    open fun `realmSet$timed`(value: Boolean) {
        timed = value
    }

    open fun `realmGet$totalExTax`(): Double = totalExTax

    open fun `realmSet$totalExTax`(value: Double) {
        totalExTax = value
    }

    open fun `realmGet$totalIncTax`(): Double = totalIncTax

    open fun `realmSet$totalIncTax`(value: Double) {
        totalIncTax = value
    }

    open fun `realmGet$transactionDate`(): String? = transactionDate

    open fun `realmSet$transactionDate`(value: String?) {
        transactionDate = value
    }

    open fun `realmGet$transactionNumber`(): String? = transactionNumber

    open fun `realmSet$transactionNumber`(value: String?) {
        transactionNumber = value
    }

    /**
     * Last pair. As with every hook here, it only forwards to the property and checks nothing, so
     * null and any string pass through unchanged.
     */
    open fun `realmGet$workDoneByStaffGUID`(): String? = workDoneByStaffGUID

    open fun `realmSet$workDoneByStaffGUID`(value: String?) {
        workDoneByStaffGUID = value
    }
}
