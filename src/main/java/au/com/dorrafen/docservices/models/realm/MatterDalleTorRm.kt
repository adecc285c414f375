/*
 * Holds one transaction entry for a matter: quantity, totals before and after tax, billing mode
 * and description, transaction number and date, GUID strings for the entry and an invoice item, a
 * row version, and a deleted flag with its date. Gson fills it from JSON through the
 * @SerializedName keys, and it is also a Realm object. Each getter and setter uses the backing
 * field on a plain instance and calls the realmGet$ or realmSet$ method of the same name when the
 * instance is a RealmObjectProxy.
 */
package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class MatterDalleTorRm : RealmObject(), io.realm.MatterDalleTorRmRealmProxyInterface {
    @SerializedName("BillingDescription")
    var billingDescription: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$billingDescription`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$billingDescription`(value) else field = value }
    /**
     * A raw Int. This class maps no number to a named mode, so callers must interpret it.
     */
    @SerializedName("BillingMode")
    var billingMode: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$billingMode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$billingMode`(value) else field = value }
    /**
     * GUIDs are kept as strings with no format check, so any text in the JSON is accepted.
     */
    @SerializedName("DalleTorGUID")
    var dalleTorGUID: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$dalleTorGUID`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$dalleTorGUID`(value) else field = value }
    @SerializedName("Deleted")
    @get:JvmName("isDeleted")
    var deleted: Boolean = false
        get() = if (this is RealmObjectProxy) `realmGet$deleted`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$deleted`(value) else field = value }
    /**
     * The date is a string, so it must be parsed before it can be compared. Nothing links it to
     * the deleted flag, so it may be null while deleted is true.
     */
    @SerializedName("DeletedDate")
    var deletedDate: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$deletedDate`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$deletedDate`(value) else field = value }
    @SerializedName("InvoiceItemGUID")
    var invoiceItemGUID: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$invoiceItemGUID`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$invoiceItemGUID`(value) else field = value }
    var matterId: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$matterId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$matterId`(value) else field = value }
    /**
     * Quantity is a whole Long, so a fractional quantity in the JSON cannot be held here.
     */
    @SerializedName("Quantity")
    var quantity: Long = 0
        get() = if (this is RealmObjectProxy) `realmGet$quantity`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$quantity`(value) else field = value }
    /**
     * Copied from the JSON as is. Nothing in this class compares it or increments it.
     */
    @SerializedName("RowVersion")
    var rowVersion: Long = 0
        get() = if (this is RealmObjectProxy) `realmGet$rowVersion`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$rowVersion`(value) else field = value }
    /**
     * The two totals are independent Doubles. Nothing here checks that the tax-inclusive total
     * exceeds the tax-exclusive one or that either total matches the quantity.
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

    /**
     * Each realmGet$ below reads its property and each realmSet$ assigns it. On a plain instance a
     * call therefore passes through the property accessor to the backing field, and a
     * RealmObjectProxy subclass can override these open methods to change where values are held.
     */
    override fun `realmGet$billingDescription`(): String? = billingDescription

    open fun `realmSet$billingDescription`(value: String?) {
        billingDescription = value
    }

    override fun `realmGet$billingMode`(): Int = billingMode

    open fun `realmSet$billingMode`(value: Int) {
        billingMode = value
    }

    override fun `realmGet$dalleTorGUID`(): String? = dalleTorGUID

    open fun `realmSet$dalleTorGUID`(value: String?) {
        dalleTorGUID = value
    }

    override fun `realmGet$deleted`(): Boolean = deleted

    open fun `realmSet$deleted`(value: Boolean) {
        deleted = value
    }

    override fun `realmGet$deletedDate`(): String? = deletedDate

    open fun `realmSet$deletedDate`(value: String?) {
        deletedDate = value
    }

    override fun `realmGet$invoiceItemGUID`(): String? = invoiceItemGUID

    open fun `realmSet$invoiceItemGUID`(value: String?) {
        invoiceItemGUID = value
    }

    override fun `realmGet$matterId`(): String? = matterId

    open fun `realmSet$matterId`(value: String?) {
        matterId = value
    }

    override fun `realmGet$quantity`(): Long = quantity

    open fun `realmSet$quantity`(value: Long) {
        quantity = value
    }

    override fun `realmGet$rowVersion`(): Long = rowVersion

    open fun `realmSet$rowVersion`(value: Long) {
        rowVersion = value
    }

    override fun `realmGet$totalExTax`(): Double = totalExTax

    open fun `realmSet$totalExTax`(value: Double) {
        totalExTax = value
    }

    override fun `realmGet$totalIncTax`(): Double = totalIncTax

    open fun `realmSet$totalIncTax`(value: Double) {
        totalIncTax = value
    }

    override fun `realmGet$transactionDate`(): String? = transactionDate

    open fun `realmSet$transactionDate`(value: String?) {
        transactionDate = value
    }

    override fun `realmGet$transactionNumber`(): String? = transactionNumber

    open fun `realmSet$transactionNumber`(value: String?) {
        transactionNumber = value
    }
}
