/*
 * Represents a DalleTor entry as listed under a matter, read from JSON by Gson and handled through
 * IndexableItem. getIndexKey parses the transaction date, getId returns the DalleTor GUID, and
 * contains decides which Type filter the entry falls under. Sorting uses the billing description.
 */
package au.com.dorrafen.services.models.accounting.dalletor;

import au.com.dorrafen.services.models.IndexableItem;
import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.util.StringUtil;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MatterDalleTor implements IndexableItem<MatterDalleTor, Date, MatterDalleTor.Type>
{
    /**
     * NotBillable, NextInv and LaterInv carry the same numbers as the billingMode field, so
     * contains compares billingMode with getValue(), while the other constants name wider groups.
     */
    public enum Type
    {
        NotBillable(-1),
        NextInv(0),
        LaterInv(1),
        All(2),
        BillableAll(3),
        BilledAll(4),
        Deleted(5);

        private final int value;

        private Type(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    @SerializedName("BillingDescription")
    private String billingDescription;

    @SerializedName("Deleted")
    private boolean deleted;

    @SerializedName("DeletedDate")
    private String deletedDate;

    @SerializedName("InvoiceItemGUID")
    private String invoiceItemGUID;

    @SerializedName("Quantity")
    private long quantity;

    @SerializedName("RowVersion")
    private long rowVersion;

    @SerializedName("TotalExTax")
    private double totalExTax;

    @SerializedName("TotalIncTax")
    private double totalIncTax;

    @SerializedName("TransactionDate")
    private String transactionDate;

    @SerializedName("BillingMode")
    private int billingMode;

    @SerializedName("DalleTorGUID")
    private String dalleTorGUID;

    @SerializedName("TransactionNumber")
    private String transactionNumber;

    /**
     * Marked transient, so Gson neither reads nor writes it, and it holds only what setMatterId
     * stores.
     */
    private transient String matterId;

    /**
     * Passes each description through StringUtil.nonNullString before the case-sensitive String
     * compare.
     */
    @Override
    public int compareTo(MatterDalleTor item)
    {
        String desc = StringUtil.nonNullString(billingDescription);
        String itemDesc = StringUtil.nonNullString(item.billingDescription);
        return desc.compareTo(itemDesc);
    }

    /**
     * Checks run in order: All matches any entry that is not deleted, Deleted matches only deleted
     * ones, and every other type rejects deleted entries. For example, an undeleted, unbilled
     * entry with billingMode 1 matches All, BillableAll and LaterInv but not NextInv or BilledAll,
     * while billingMode -1 never counts as BillableAll.
     */
    @Override
    public boolean contains(Type type)
    {
        if (type.equals(Type.All))
        {
            return !deleted;
        }

        if (type.equals(Type.Deleted))
        {
            return deleted;
        }

        if (deleted)
        {
            return false;
        }

        if (type.equals(Type.BillableAll))
        {
            // Only modes 0 and 1 are billable, and an entry that is already invoiced drops out of
            // BillableAll and shows under BilledAll instead.
            if (billingMode == Type.LaterInv.getValue() || billingMode == Type.NextInv.getValue())
            {
                return !isBilled();
            }

            return false;
        }

        if (type.equals(Type.LaterInv) || type.equals(Type.NextInv) || type.equals(Type.NotBillable))
        {
            return billingMode == type.getValue() && !isBilled();
        }

        if (type.equals(Type.BilledAll))
        {
            return isBilled();
        }

        return false;
    }

    private boolean isBilled()
    {
        return invoiceItemGUID != null && invoiceItemGUID.length() > 0;
    }

    @Override
    public Date getDefaultIndexKey()
    {
        return DateUtil.DEFAULT_DATE;
    }

    @Override
    public Date getIndexKey()
    {
        return DateUtil.getDateWithoutMinutesAndSeconds(transactionDate, DateUtil.ACCOUNTING_DATE_FORMAT);
    }

    @Override
    public String getId()
    {
        return dalleTorGUID;
    }

    public String getBillingDescription()
    {
        return this.billingDescription;
    }

    @Override
    public boolean isDeleted()
    {
        return false;
    }

    public String getDalleTorGUID()
    {
        return this.dalleTorGUID;
    }

    public void setMatterId(String id)
    {
        matterId = id;
    }

    public long getQuantity()
    {
        return quantity;
    }

    public double getTotalExTax()
    {
        return totalExTax;
    }
}
