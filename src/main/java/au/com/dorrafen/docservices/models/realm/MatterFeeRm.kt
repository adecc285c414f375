package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Realm subclasses model classes with generated proxies, so this class must stay open.
 */
open class MatterFeeRm : RealmObject(), io.realm.MatterFeeRmRealmInterface {
    var matterId: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$matterId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$matterId`(value) else field = value }
    @SerializedName("BillingDescription")
    var billingDescription: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$billingDescription`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$billingDescription`(value) else field = value }
    @SerializedName("BillingMode")
    var billingMode: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$billingMode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$billingMode`(value) else field = value }
    @SerializedName("Count")
    var count: Long = 0
        get() = if (this is RealmObjectProxy) `realmGet$count`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$count`(value) else field = value }
    @get:JvmName("isDeleted")
    @SerializedName("Deleted")
    var deleted: Boolean = false
        get() = if (this is RealmObjectProxy) `realmGet$deleted`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$deleted`(value) else field = value }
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
     * This pins the Java accessors to isIsAutoTime and setIsAutoTime. Without it Kotlin would emit
     * isAutoTime and setAutoTime, and Java callers would break.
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
    @get:JvmName("isTimed")
    @SerializedName("Timed")
    var timed: Boolean = false
        get() = if (this is RealmObjectProxy) `realmGet$timed`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$timed`(value) else field = value }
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

    override fun `realmGet$matterId`(): String? = matterId

    override fun `realmSet$matterId`(value: String?) {
        matterId = value
    }

    override fun `realmGet$billingDescription`(): String? = billingDescription

    override fun `realmSet$billingDescription`(value: String?) {
        billingDescription = value
    }

    override fun `realmGet$billingMode`(): Int = billingMode

    override fun `realmSet$billingMode`(value: Int) {
        billingMode = value
    }

    override fun `realmGet$count`(): Long = count

    override fun `realmSet$count`(value: Long) {
        count = value
    }

    override fun `realmGet$deleted`(): Boolean = deleted

    override fun `realmSet$deleted`(value: Boolean) {
        deleted = value
    }

    override fun `realmGet$deletedDate`(): String? = deletedDate

    override fun `realmSet$deletedDate`(value: String?) {
        deletedDate = value
    }

    override fun `realmGet$feeGUID`(): String? = feeGUID

    override fun `realmSet$feeGUID`(value: String?) {
        feeGUID = value
    }

    override fun `realmGet$feeHoursQuantity`(): Double = feeHoursQuantity

    override fun `realmSet$feeHoursQuantity`(value: Double) {
        feeHoursQuantity = value
    }

    override fun `realmGet$fileNumberString`(): String? = fileNumberString

    override fun `realmSet$fileNumberString`(value: String?) {
        fileNumberString = value
    }

    override fun `realmGet$invoiceItemGUID`(): String? = invoiceItemGUID

    override fun `realmSet$invoiceItemGUID`(value: String?) {
        invoiceItemGUID = value
    }

    override fun `realmGet$isAutoTime`(): Boolean = isAutoTime

    override fun `realmSet$isAutoTime`(value: Boolean) {
        isAutoTime = value
    }

    override fun `realmGet$rowVers`(): Long = rowVers

    override fun `realmSet$rowVers`(value: Long) {
        rowVers = value
    }

    override fun `realmGet$taskCodeGUID`(): String? = taskCodeGUID

    override fun `realmSet$taskCodeGUID`(value: String?) {
        taskCodeGUID = value
    }

    override fun `realmGet$timed`(): Boolean = timed

    override fun `realmSet$timed`(value: Boolean) {
        timed = value
    }

    override fun `realmGet$totalExTax`(): Double = totalExTax

    override fun `realmSet$totalExTax`(value: Double) {
        totalExTax = value
    }

    override fun `realmGet$totalIncTax`(): Double = totalIncTax

    override fun `realmSet$totalIncTax`(value: Double) {
        totalIncTax = value
    }

    override fun `realmGet$transactionDate`(): String? = transactionDate

    override fun `realmSet$transactionDate`(value: String?) {
        transactionDate = value
    }

    override fun `realmGet$transactionNumber`(): String? = transactionNumber

    override fun `realmSet$transactionNumber`(value: String?) {
        transactionNumber = value
    }

    override fun `realmGet$workDoneByStaffGUID`(): String? = workDoneByStaffGUID

    override fun `realmSet$workDoneByStaffGUID`(value: String?) {
        workDoneByStaffGUID = value
    }
}
