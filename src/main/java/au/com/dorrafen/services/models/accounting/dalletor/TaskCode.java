/*
 * Describes a task code and the defaults that Gson reads for it from JSON: amount, description,
 * tax code, supplier and inc-tax flag. Instances sort by nameFileAs without regard to case and
 * print as that name through toString.
 */
package au.com.dorrafen.services.models.accounting.dalletor;

import au.com.dorrafen.services.util.StringUtil;

import com.google.gson.annotations.SerializedName;

public class TaskCode implements Comparable<TaskCode>
{
    @SerializedName("AmountEach")
    private double amountEach;

    @SerializedName("BillingDescription")
    private String billingDescription;

    @SerializedName("GroupOnInvoice")
    private boolean groupOnInvoice;

    /**
     * This flag is a boolean, while DalleTor keeps IncTax as 1 or 0, so copying it across needs
     * DalleTor.setIncTax(boolean) to do the conversion.
     */
    @SerializedName("IncTax")
    private boolean incTax;

    @SerializedName("NameFileAs")
    private String nameFileAs;

    @SerializedName("PurchaseMode")
    private int purchaseMode;

    @SerializedName("PurchaseSupplierCardGUID")
    private String purchaseSupplierCardGUID;

    @SerializedName("TaskCodeGUID")
    private String taskCodeGUID;

    @SerializedName("TaxCodeGUID")
    private String taxCodeGUID;

    /**
     * Entries without a name sort before named ones, and two unnamed entries tie. Otherwise names
     * compare ignoring case, so "abc" and "ABC" return 0.
     */
    @Override
    public int compareTo(TaskCode item)
    {
        if (nameFileAs == null)
        {
            if (item.nameFileAs == null)
            {
                return 0;
            }
            return -1;
        }

        if (item.nameFileAs == null)
        {
            return 1;
        }

        return nameFileAs.compareToIgnoreCase(item.nameFileAs);
    }

    public double getAmountEach()
    {
        return amountEach;
    }

    public String getBillingDescription()
    {
        return billingDescription;
    }

    public String getNameFileAs()
    {
        return nameFileAs;
    }

    public int getPurchaseMode()
    {
        return purchaseMode;
    }

    public String getPurchaseSupplierCardGUID()
    {
        return purchaseSupplierCardGUID;
    }

    public String getTaskCodeGUID()
    {
        return this.taskCodeGUID;
    }

    public String getTaxCodeGUID()
    {
        return taxCodeGUID;
    }

    public boolean isIncTax()
    {
        return incTax;
    }

    public void setNameFileAs(String nameFileAs)
    {
        this.nameFileAs = nameFileAs;
    }

    /**
     * Returns the name through StringUtil.nonNullString, the same helper MatterDalleTor applies to
     * descriptions.
     */
    @Override
    public String toString()
    {
        return StringUtil.nonNullString(nameFileAs);
    }
}
