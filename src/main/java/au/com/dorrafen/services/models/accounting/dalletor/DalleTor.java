/*
 * Holds one DalleTor entry as Gson maps it to and from JSON, with each field bound to a fixed JSON
 * key through @SerializedName. Callers set the quantity, unit amount, inc-tax flag and codes, then
 * call calculateTotal to fill the three totals. The totals have no setters and otherwise keep
 * whatever the JSON carried. Billed state comes from the invoice GUID, and equality compares the
 * serialized JSON of both objects, so every mapped field takes part.
 */
package au.com.dorrafen.services.models.accounting.dalletor;

import au.com.dorrafen.services.models.accounting.AccountingPreference;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.support.MoneyRounding;

public class DalleTor
{
    /**
     * One Gson instance is shared by every equals call, and Gson instances are thread-safe, so no
     * locking is needed.
     */
    private static final Gson gson = new Gson();

    @SerializedName("DalleTorGUID")
    private String dalleTorGUID;

    @SerializedName("AppId")
    private int appId = 2;

    @SerializedName("PurchaseSupplierCardGUID")
    private String purchaseSupplierCardGUID;

    @SerializedName("TaskCodeGUID")
    private String taskCodeGUID;

    @SerializedName("BillingMode")
    private int billingMode;

    @SerializedName("MatterGUID")
    private String matterGUID;

    @SerializedName("TaxCodeGUID")
    private String taxCodeGUID;

    @SerializedName("TransactionDate")
    private String transactionDate;

    @SerializedName("Quantity")
    private int quantity;

    @SerializedName("AmountEach")
    private double amountEach;

    @SerializedName("TotalIncTax")
    private double totalIncTax;

    @SerializedName("TotalExTax")
    private double totalExTax;

    @SerializedName("TotalTax")
    private double totalTax;

    @SerializedName("BillingDescription")
    private String billingDescription;

    @SerializedName("IncTax")
    private int incTax;

    @SerializedName("WarningAcknowledgments")
    private List<Integer> warningAcknowledgments;

    @SerializedName("InvoiceGUID")
    private String invoiceGUID;

    @SerializedName("Deleted")
    private boolean deleted;

    @SerializedName("DeletedDate")
    private String deletedDate;

    @SerializedName("RowVersion")
    private long rowVersion;

    @SerializedName("MatterBillingMode")
    private int matterBillingMode;

    @SerializedName("InvoiceTransactionNumber")
    private String invoiceTransactionNumber;

    @SerializedName("PurchaseMode")
    private int purchaseMode;

    public String getDalleTorGUID()
    {
        return dalleTorGUID;
    }

    public void setPurchaseSupplierCardGUID(String purchaseSupplierCardGUID)
    {
        this.purchaseSupplierCardGUID = purchaseSupplierCardGUID;
    }

    public String getTaskCodeGUID()
    {
        return taskCodeGUID;
    }

    public void setTaskCodeGUID(String taskCodeGUID)
    {
        this.taskCodeGUID = taskCodeGUID;
    }

    public void setBillingMode(int billingMode)
    {
        this.billingMode = billingMode;
    }

    public void setMatterGUID(String matterGUID)
    {
        this.matterGUID = matterGUID;
    }

    public String getTaxCodeGUID()
    {
        return taxCodeGUID;
    }

    public void setTaxCodeGUID(String taxCodeGUID)
    {
        this.taxCodeGUID = taxCodeGUID;
    }

    public String getTransactionDate()
    {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate)
    {
        this.transactionDate = transactionDate;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    public double getAmountEach()
    {
        return amountEach;
    }

    public void setAmountEach(double amountInc)
    {
        this.amountEach = amountInc;
    }

    public double getTotalIncTax()
    {
        return this.totalIncTax;
    }

    public double getTotalExTax()
    {
        return this.totalExTax;
    }

    public double getTotalTax()
    {
        return this.totalTax;
    }

    /**
     * Derives the three totals from amountEach times quantity and stores all of them, overwriting
     * earlier values, so it must be rerun after the amount, quantity or inc-tax flag changes. In
     * each branch one total is rounded and the others follow by subtraction or addition, so ex-tax
     * plus tax gives inc-tax. accountingPreference is read only in the inc-tax branch and only
     * when country is UK, because && stops early.
     */
    public void calculateTotal(double taxRatePercent, AccountingPreference accountingPreference, EnvironmentManager.Country country)
    {
        // A percentage of 10 becomes a rate of 0.1, and a rate of 0 leaves tax at zero and ex-tax
        // equal to inc-tax.
        double taxRate = (taxRatePercent / 100.0D);
        double totalIncTax;
        double totalExTax;
        double totalTax;
        if (isIncTax())
        {
            // The entered amount already includes tax, so the inc-tax total is the unrounded
            // product and the other two are carved out of it.
            totalIncTax = (amountEach * quantity);
            // UK Xero with rounding type 0: round the ex-tax amount and take the tax as the remainder
            if (country == EnvironmentManager.Country.UK &&
                    accountingPreference.getExternalAccountingPlatform() == AccountingPreference.ExternalAccountingPlatform.XERO &&
                    accountingPreference.getRoundingTypeId() == 0)
            {
                // If roundToCents rounds to the nearest cent, 10.00 at 20% gives ex-tax 10.00 /
                // 1.2 = 8.333, rounded to 8.33, and tax 1.67 as the remainder.
                totalExTax = MoneyRounding.roundToCents(totalIncTax / (1.0D + taxRate));
                totalTax = totalIncTax - totalExTax;
            }
            else
            {
                // Tax is the taxed share of the inclusive amount, so 22.00 at 10% gives 22.00 /
                // 1.1 * 0.1 = 2.00, and ex-tax is the 20.00 left over.
                totalTax = (totalIncTax / (1.0D + taxRate)) * taxRate;
                totalTax = MoneyRounding.roundToCents(totalTax);
                totalExTax = totalIncTax - totalTax;
            }
        }
        else
        {
            // The entered amount excludes tax, so ex-tax is rounded by the country rule first and
            // tax is taken from that rounded figure. For example, 20.00 at 10% gives tax 2.00 and
            // inc-tax 22.00.
            totalExTax = MoneyRounding.roundForCountry((amountEach * quantity), country);
            totalTax = MoneyRounding.roundForCountry((totalExTax * taxRate), country);
            totalIncTax = totalExTax + totalTax;
        }
        this.totalTax = totalTax;
        this.totalExTax = totalExTax;
        this.totalIncTax = totalIncTax;
    }

    // IncTax is serialized as 1 (inclusive) or 0 (exclusive)
    public boolean isIncTax()
    {
        return incTax == 1;
    }

    public void setIncTax(boolean setAsIncTax)
    {
        this.incTax = setAsIncTax ? 1 : 0;
    }

    public String getInvoiceTransactionNumber()
    {
        return this.invoiceTransactionNumber;
    }

    public void setInvoiceTransactionNumber(String invoiceTransactionNumber)
    {
        this.invoiceTransactionNumber = invoiceTransactionNumber;
    }

    /**
     * An entry counts as billed once it carries a non-empty invoice GUID, and both null and the
     * empty string mean unbilled.
     */
    public boolean isBilled()
    {
        return this.invoiceGUID != null && this.invoiceGUID.length() > 0;
    }

    public boolean isDeleted()
    {
        return deleted;
    }

    public String getBillingDescription()
    {
        return billingDescription;
    }

    public void setDalleTorGUID(String dalleTorGUID)
    {
        this.dalleTorGUID = dalleTorGUID;
    }

    public int getBillingMode()
    {
        return billingMode;
    }

    public void setBillingDescription(String billingDescription)
    {
        this.billingDescription = billingDescription;
    }

    public List<Integer> getWarningAcknowledgments()
    {
        return warningAcknowledgments;
    }

    public void setMatterBillingMode(int matterBillingMode)
    {
        this.matterBillingMode = matterBillingMode;
    }

    public void setPurchaseMode(int purchaseMode)
    {
        this.purchaseMode = purchaseMode;
    }

    public void setWarningAcknowledgments(List<Integer> warningAcknowledgments)
    {
        this.warningAcknowledgments = warningAcknowledgments;
    }

    /**
     * Two entries are equal only when their Gson JSON strings match, which covers the totals, row
     * version and deleted state as well as the entered values.
     */
    @Override
    public boolean equals(Object item)
    {
        return gson.toJson(this).equals(gson.toJson(item));
    }
}
