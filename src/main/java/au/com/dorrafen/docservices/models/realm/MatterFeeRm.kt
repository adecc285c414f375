package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Realm subclasses model classes with generated proxies, so this class must stay open.
 */
open class MatterFeeRm : RealmObject() {
    var matterId: String? = null
    @SerializedName("BillingDescription")
    var billingDescription: String? = null
    @SerializedName("BillingMode")
    var billingMode: Int = 0
    @SerializedName("Count")
    var count: Long = 0
    @get:JvmName("isDeleted")
    @SerializedName("Deleted")
    var deleted: Boolean = false
    @SerializedName("DeletedDate")
    var deletedDate: String? = null
    @SerializedName("FeeGUID")
    var feeGUID: String? = null
    @SerializedName("FeeHoursQuantity")
    var feeHoursQuantity: Double = 0.0
    @SerializedName("FileNumberString")
    var fileNumberString: String? = null
    @SerializedName("InvoiceItemGUID")
    var invoiceItemGUID: String? = null
    /**
     * This pins the Java accessors to isIsAutoTime and setIsAutoTime. Without it Kotlin would emit
     * isAutoTime and setAutoTime, and Java callers would break.
     */
    @get:JvmName("isIsAutoTime")
    @set:JvmName("setIsAutoTime")
    @SerializedName("IsAutoTime")
    var isAutoTime: Boolean = false
    @SerializedName("RowVers")
    var rowVers: Long = 0
    @SerializedName("TaskCodeGUID")
    var taskCodeGUID: String? = null
    @get:JvmName("isTimed")
    @SerializedName("Timed")
    var timed: Boolean = false
    @SerializedName("TotalExTax")
    var totalExTax: Double = 0.0
    @SerializedName("TotalIncTax")
    var totalIncTax: Double = 0.0
    @SerializedName("TransactionDate")
    var transactionDate: String? = null
    @SerializedName("TransactionNumber")
    var transactionNumber: String? = null
    @SerializedName("WorkDoneByStaffGUID")
    var workDoneByStaffGUID: String? = null
}
