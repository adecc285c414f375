/*
 * Gson-mapped summary of one fee on a matter, indexed by transaction date and filtered by
 * MatterFee.Type through the IndexableItem contract. The enum's first three values double as
 * billingMode codes. The others select groups built from the deleted flag and from whether an
 * invoice item GUID is present. matterId is not serialized; the caller sets it.
 */
package au.com.dorrafen.services.models.accounting.timefee;

import au.com.dorrafen.services.models.IndexableItem;
import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.util.StringUtil;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MatterFee implements IndexableItem<MatterFee, Date, MatterFee.Type> {

    /**
     * NotBillable, NextInv and LaterInv carry the values stored in billingMode. All, BillableAll,
     * BilledAll and Deleted serve only as filters in contains.
     */
    public enum Type {
        NotBillable(-1), NextInv(0), LaterInv(1), All(2), BillableAll(3), BilledAll(4), Deleted(5);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    @SerializedName("BillingDescription")
    private String billingDescription;

    @SerializedName("BillingMode")
    private int billingMode;

    @SerializedName("Count")
    private long count;

    @SerializedName("Deleted")
    private boolean deleted;

    @SerializedName("DeletedDate")
    private String deletedDate;

    @SerializedName("FeeGUID")
    private String feeGUID;

    @SerializedName("FeeHoursQuantity")
    private double feeHoursQuantity;

    @SerializedName("FileNumberString")
    private String fileNumberString;

    @SerializedName("InvoiceItemGUID")
    private String invoiceItemGUID;

    @SerializedName("IsAutoTime")
    private boolean isAutoTime;

    /**
     * Transient, so Gson leaves it null until setMatterId fills it.
     */
    private transient String matterId;

    @SerializedName("RowVers")
    private long rowVers;

    @SerializedName("TaskCodeGUID")
    private String taskCodeGUID;

    @SerializedName("Timed")
    private boolean timed;

    @SerializedName("TotalExTax")
    private double totalExTax;

    @SerializedName("TotalIncTax")
    private double totalIncTax;

    @SerializedName("TransactionDate")
    private String transactionDate;

    @SerializedName("TransactionNumber")
    private String transactionNumber;

    @SerializedName("WorkDoneByStaffGUID")
    private String workDoneByStaffGUID;

    /**
     * Orders by feeGUID text; a null GUID goes through StringUtil.nonNullString before the
     * comparison.
     */
    @Override
    public int compareTo(MatterFee another) {
        return StringUtil.nonNullString(feeGUID).compareTo(StringUtil.nonNullString(another.feeGUID));
    }

    /**
     * All and Deleted depend only on the deleted flag, and every other filter first excludes
     * deleted fees. Example: a billingMode -1 fee with an invoice item is in All and BilledAll but
     * not in NotBillable or BillableAll.
     */
    @Override
    public boolean contains(Type filter) {
        if (filter.equals(Type.All)) {
            return !deleted;
        }
        if (filter.equals(Type.Deleted)) {
            return deleted;
        }

        if (deleted) {
            return false;
        }

        // Unbilled fees whose mode is NextInv (0) or LaterInv (1); NotBillable fees are left out.
        if (filter.equals(Type.BillableAll)) {
            return (billingMode == Type.LaterInv.getValue() || billingMode == Type.NextInv.getValue()) && !isBilled();
        }

        // Matches a single billing mode and unbilled fees only; BilledAll ignores the mode.
        if (filter.equals(Type.LaterInv) || filter.equals(Type.NextInv) || filter.equals(Type.NotBillable)) {
            return (billingMode == filter.getValue() && !isBilled());
        } else if (filter.equals(Type.BilledAll)) {
            return isBilled();
        }

        return false;
    }

    @Override
    public Date getDefaultIndexKey() {
        return DateUtil.DEFAULT_DATE;
    }

    @Override
    public Date getIndexKey() {
        // Parses transactionDate with the accounting date format through DateUtil.
        // getDefaultIndexKey supplies DateUtil's default date instead.
        return DateUtil.getDateWithoutMinutesAndSeconds(transactionDate, DateUtil.ACCOUNTING_DATE_FORMAT);
    }

    /**
     * Billed means a non-empty invoice item GUID, unlike Fee, which checks an invoice GUID.
     */
    private boolean isBilled() {
        return (invoiceItemGUID != null && invoiceItemGUID.length() > 0);
    }

    public String getBillingDescription() {
        return billingDescription;
    }

    public String getFeeGUID() {
        return feeGUID;
    }

    public double getFeeHoursQuantity() {
        return feeHoursQuantity;
    }

    @Override
    public String getId() {
        return feeGUID;
    }

    public String getMatterId() {
        return matterId;
    }

    public boolean getTimed() {
        return timed;
    }

    public double getTotalExTax() {
        return totalExTax;
    }

    public boolean isAutoTime() {
        return isAutoTime;
    }

    @Override
    public boolean isDeleted() {
        return false;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

}
