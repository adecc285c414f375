/*
 * Holds one fee record filled by Gson from JSON named by the SerializedName keys, and lets an
 * index sort, group and filter such records. The contains method decides which Type filter a
 * record passes from its deleted flag, billing mode and invoice link. compareTo orders records by
 * fee GUID, and both index keys group by file number and client name.
 */
package au.com.dorrafen.services.models.accounting.timefee

import au.com.dorrafen.services.models.IndexableItem
import au.com.dorrafen.services.util.StringUtil
import com.google.gson.annotations.SerializedName

class StaffFee : IndexableItem<StaffFee, String, StaffFee.Type> {
    @SerializedName("BillingDescription")
    val billingDescription: String? = null
    @SerializedName("BillingMode")
    val billingMode = 0
    @SerializedName("ClientName")
    val clientName: String? = null
    @SerializedName("Count")
    val count: Long = 0
    @SerializedName("CreatedByStaffId")
    val createdByStaffId: String? = null
    @SerializedName("CustomDescription")
    val customDescription: String? = null
    @SerializedName("Deleted")
    val deleted = false
    @SerializedName("DeletedDate")
    val deletedDate: String? = null
    @SerializedName("FeeGUID")
    val feeGUID: String? = null
    @SerializedName("FeeHoursQuantity")
    val feeHoursQuantity = 0.0
    @SerializedName("FeesCreatedByStaffId")
    val feesCreatedByStaffId: String? = null
    @SerializedName("FileNumberString")
    val fileNumberString: String? = null
    @SerializedName("InvoiceItemGUID")
    val invoiceItemGUID: String? = null
    @SerializedName("IsAutoTime")
    val isAutoTime = false
    @SerializedName("MatterGUID")
    var matterGUID: String? = null
    @SerializedName("RowVers")
    val rowVers: Long = 0
    @SerializedName("TaskCodeGUID")
    val taskCodeGUID: String? = null
    @SerializedName("Timed")
    val timed = false
    @SerializedName("TotalExTax")
    val totalExTax = 0.0
    @SerializedName("TotalIncTax")
    val totalIncTax = 0.0
    @SerializedName("TransactionDate")
    val transactionDate: String? = null
    @SerializedName("TransactionNumber")
    val transactionNumber: String? = null
    @SerializedName("WorkDoneByStaffGUID")
    val workDoneByStaffGUID: String? = null

    /**
     * NextInv, LaterInv and NotBillable values double as billingMode codes, which contains
     * compares against directly.
     */
    enum class Type(val value: Int) {
        NotBillable(-1),
        NextInv(0),
        LaterInv(1),
        All(2),
        BillableAll(3),
        BilledAll(4),
        Deleted(5);

        companion object {
            /**
             * An unknown value falls back to All rather than failing, so fromValue(7) returns All.
             */
            fun fromValue(value: Int): Type {
                for (type in values()) {
                    if (type.value == value) {
                        return type
                    }
                }
                return All
            }
        }
    }

    /**
     * Both GUIDs, including a null other, pass through StringUtil.nonNullString before the lexical
     * comparison.
     */
    override fun compareTo(other: StaffFee?): Int {
        val a = StringUtil.nonNullString(feeGUID)
        val b = StringUtil.nonNullString(other?.feeGUID)
        return a.compareTo(b)
    }

    /**
     * A deleted record passes only Deleted, and every other filter needs deleted false. Example:
     * not deleted, billingMode 1, no invoice item GUID passes All, BillableAll and LaterInv but
     * not NextInv or BilledAll. With a non-empty invoiceItemGUID it passes only All and BilledAll.
     * A null type matches no branch and returns false.
     */
    override fun contains(type: Type?): Boolean {
        if (type == Type.All) {
            if (!deleted) {
                return true
            }
        } else if (type == Type.Deleted) {
            return deleted
        } else if (!deleted) {
            if (type == Type.BillableAll) {
                if ((billingMode == Type.LaterInv.value || billingMode == Type.NextInv.value) && !isBilled) {
                    return true
                }
            } else if (type == Type.LaterInv || type == Type.NextInv || type == Type.NotBillable) {
                if (billingMode == type?.value && !isBilled) {
                    return true
                }
            } else if (type == Type.BilledAll) {
                return isBilled
            }
        }
        return false
    }

    override fun getDefaultIndexKey(): String {
        // A null file number or client name is concatenated as the text "null".
        return fileNumberString+" - "+clientName
    }

    override fun getIndexKey(): String {
        return fileNumberString+" - "+clientName
    }

    /**
     * Billed means linked to an invoice item, that is, a non-null and non-empty invoiceItemGUID.
     */
    private val isBilled: Boolean
        get() = invoiceItemGUID != null && invoiceItemGUID.length > 0

    override fun getId(): String? {
        return feeGUID
    }

    override fun isDeleted(): Boolean {
        return deleted
    }
}
