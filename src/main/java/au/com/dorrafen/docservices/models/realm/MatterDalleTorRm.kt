package au.com.dorrafen.docservices.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MatterDalleTorRm : RealmObject() {
    @SerializedName("BillingDescription")
    var billingDescription: String? = null
    @SerializedName("BillingMode")
    var billingMode = 0
    @SerializedName("DalleTorGUID")
    var dalleTorGUID: String? = null
    @SerializedName("Deleted")
    @get:JvmName("isDeleted")
    var deleted = false
    @SerializedName("DeletedDate")
    var deletedDate: String? = null
    @SerializedName("InvoiceItemGUID")
    var invoiceItemGUID: String? = null
    var matterId: String? = null
    @SerializedName("Quantity")
    var quantity: Long = 0
    @SerializedName("RowVersion")
    var rowVersion: Long = 0
    /**
     * Both totals are Doubles, so sums of them can carry rounding error.
     */
    @SerializedName("TotalExTax")
    var totalExTax = 0.0
    @SerializedName("TotalIncTax")
    var totalIncTax = 0.0
    @SerializedName("TransactionDate")
    var transactionDate: String? = null
    @SerializedName("TransactionNumber")
    var transactionNumber: String? = null
}
