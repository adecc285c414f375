/*
 * Gson-mapped time or fee entry whose hours and tax totals are recomputed from its own fields.
 * Timed fees derive hours from unit count times seconds per unit. setFeeUnits and
 * setSecondsPerUnit store that derived value, so setTimed must run first for the recompute to take
 * effect. calculateTotal splits ratePerHour times hours into ex-tax, tax and inc-tax amounts,
 * choosing the rounding order by tax mode, country and accounting preference. Equality and hashing
 * compare the Gson JSON of the whole object.
 */
package au.com.dorrafen.services.models.accounting.timefee;

import au.com.dorrafen.services.models.accounting.AccountingPreference;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.support.MoneyRounding;

public class Fee {

    public static final Gson gson = new Gson();

    @SerializedName("IncTax")
    private boolean incTax;
    @SerializedName("TransactionDate")
    private String transactionDate;
    @SerializedName("WorkDoneByStaffGUID")
    private String workDoneByStaffGUID;
    @SerializedName("RatePerHour")
    private double ratePerHour;
    @SerializedName("FeeGUID")
    private String feeGUID;
    @SerializedName("TaskName")
    private String taskName;
    @SerializedName("FeeHoursQuantity")
    private double feeHoursQuantity;
    @SerializedName("Memo")
    private String memo;
    @SerializedName("BillingMode")
    private int billingMode;
    @SerializedName("TaxCodeGUID")
    private String taxCodeGUID;
    @SerializedName("TaskCodeGUID")
    private String taskCodeGUID;
    @SerializedName("TransactionNumber")
    private String transactionNumber;
    @SerializedName("TaxCode")
    private String taxCode;
    @SerializedName("Timed")
    private boolean timed;
    @SerializedName("BillingDescription")
    private String billingDescription;
    @SerializedName("DeletedDetails")
    private String deletedDetails;
    @SerializedName("SecondsPerUnit")
    private long secondsPerUnit;
    @SerializedName("RowVersion")
    private long rowVersion;
    @SerializedName("Deleted")
    private boolean deleted;
    @SerializedName("RateId")
    private int rateId;
    @SerializedName("RecordVersion")
    private long recordVersion;
    @SerializedName("FeeUnits")
    private int feeUnits;
    @SerializedName("TotalExTax")
    private double totalExTax;
    @SerializedName("TotalIncTax")
    private double totalIncTax;
    @SerializedName("TotalTax")
    private double totalTax;
    @SerializedName("WarningAcknowledgments")
    private List<Integer> warningAcknowledgments;
    @SerializedName("DeletedDate")
    private String deletedDate;
    @SerializedName("MatterGUID")
    private String matterGUID;
    @SerializedName("CalculationMode")
    private int calculationMode;
    @SerializedName("InvoiceTransactionNumber")
    private String invoiceTransactionNumber;
    @SerializedName("MatterBillingMode")
    private int matterBillingMode;
    @SerializedName("SecondsElapsed")
    private long secondsElapsed;
    @SerializedName("AppId")
    private int appId;
    @SerializedName("InvoiceGUID")
    private String invoiceGUID;

    /**
     * For timed fees, hours come from feeUnits times secondsPerUnit, rounded to five decimal
     * places by scaling by 100000, rounding and dividing back. Untimed fees return the stored
     * feeHoursQuantity unchanged. Nothing is stored here.
     */
    public double calculateFeeHoursQuantity() {

        // calculate new FeeHoursQuantity
        if (isTimed()) {
            // Example: 1 unit of 100 seconds gives 100 × 100000 / 3600 ≈ 2777.78, rounded to 2778,
            // so 0.02778 hours; 4 units of 360 seconds give exactly 0.4. The int-by-long product
            // is taken in long arithmetic before the double scaling.
            double fhq = feeUnits * secondsPerUnit * 100000.0 / 3600.0;
            fhq = Math.round(fhq) / 100000.0;
            return fhq;
        } else {
            return feeHoursQuantity;
        }
    }

    /**
     * Recomputes all three totals from ratePerHour and the hours from calculateFeeHoursQuantity;
     * taxRate is given as a percent.
     */
    public void calculateTotal(double taxRate, AccountingPreference accountingPreference,
                               EnvironmentManager.Country country) {
        // Percent to fraction: 10 becomes 0.1.
        double newTaxRate = taxRate / 100;
        double newFeeHoursQuantity = calculateFeeHoursQuantity();

        // calculate totalIncTax, totalExTax and totalTax
        double newTotalIncTax;
        double newTotalExTax;
        double newTotalTax;
        // Rate includes tax. The inclusive total is rate times hours, left unrounded. One of the
        // other two amounts is rounded and the third is taken as the remainder, so the parts add
        // back to the inclusive total.
        if (isIncTax()) {
            newTotalIncTax = ratePerHour * newFeeHoursQuantity;
            // Because && short-circuits, accountingPreference is read only when country is UK.
            // With Xero and rounding type 0, the ex-tax part is rounded first: 220 inc at 10%
            // gives 220 / 1.1 = 200 ex-tax and 20 tax.
            if ((country == EnvironmentManager.Country.UK)
                    && (accountingPreference.getExternalAccountingPlatform() == AccountingPreference.ExternalAccountingPlatform.XERO)
                    && (accountingPreference.getRoundingTypeId() == 0)) {
                newTotalExTax = newTotalIncTax / (1 + newTaxRate);
                newTotalExTax = MoneyRounding.roundToCents(newTotalExTax);
                newTotalTax = newTotalIncTax - newTotalExTax;
            } else {
                // Otherwise tax is rounded first: 220 inc at 10% gives 220 / 1.1 × 0.1 = 20 tax,
                // leaving 200 ex-tax.
                newTotalTax = newTotalIncTax / (1 + newTaxRate) * newTaxRate;
                newTotalTax = MoneyRounding.roundToCents(newTotalTax);
                newTotalExTax = newTotalIncTax - newTotalTax;
            }
        } else {
            // Rate excludes tax. Ex-tax and tax are each rounded for the country, and the
            // inclusive total is their sum. Example: 1.5 hours at 200 with 10% gives 300 ex-tax,
            // 30 tax and 330 inc-tax.
            newTotalExTax = ratePerHour * newFeeHoursQuantity;
            newTotalExTax = MoneyRounding.roundForCountry(newTotalExTax, country);
            newTotalTax = newTaxRate * newTotalExTax;
            newTotalTax = MoneyRounding.roundForCountry(newTotalTax, country);
            newTotalIncTax = newTotalExTax + newTotalTax;
        }

        // The fields are assigned only after every step has run, so a throw from rounding leaves
        // the previous totals in place.
        totalTax = newTotalTax;
        totalExTax = newTotalExTax;
        totalIncTax = newTotalIncTax;
    }

    @Override
    public boolean equals(Object anObject) {
        // Two objects are equal when they serialize to the same JSON, so every serialized field
        // counts, including the derived totals. hashCode hashes the same string, which keeps the
        // two methods consistent.
        return gson.toJson(this).equals(gson.toJson(anObject));
    }

    @Override
    public int hashCode() {
        return gson.toJson(this).hashCode();
    }

    public String getBillingDescription() {
        return billingDescription;
    }

    public int getBillingMode() {
        return billingMode;
    }

    public String getFeeGUID() {
        return feeGUID;
    }

    public double getFeeHoursQuantity() {
        return feeHoursQuantity;
    }

    public int getFeeUnits() {
        return feeUnits;
    }

    public double getRatePerHour() {
        return ratePerHour;
    }

    public double getSecondsElapsed() {
        return secondsElapsed;
    }

    public long getSecondsPerUnit() {
        return secondsPerUnit;
    }

    public String getTaskCodeGUID() {
        return taskCodeGUID;
    }

    public String getTaxCodeGUID() {
        return taxCodeGUID;
    }

    public double getTotalExTax() {
        return totalExTax;
    }

    public double getTotalIncTax() {
        return totalIncTax;
    }

    public double getTotalTax() {
        return totalTax;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public List<Integer> getWarningAcknowledgments() {
        return warningAcknowledgments;
    }

    /**
     * Billed means an invoice GUID is present and non-empty.
     */
    public boolean isBilled() {
        return (invoiceGUID != null && invoiceGUID.length() > 0);
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isIncTax() {
        return incTax;
    }

    public boolean isTimed() {
        return timed;
    }

    public void setBillingDescription(String s) {
        billingDescription = s;
    }

    public void setBillingMode(int billingMode) {
        this.billingMode = billingMode;
    }

    public void setCalculationMode(int calculationMode) {
        this.calculationMode = calculationMode;
    }

    public void setFeeGUID(String feeGUID) {
        this.feeGUID = feeGUID;
    }

    public void setFeeHoursQuantity(double feeHoursQuantity) {
        this.feeHoursQuantity = feeHoursQuantity;
    }

    public void setFeeUnits(int feeUnits) {
        this.feeUnits = feeUnits;
        // Recomputes and stores hours only while timed is set. For an untimed fee,
        // calculateFeeHoursQuantity returns the current hours, so this line changes nothing.
        setFeeHoursQuantity(calculateFeeHoursQuantity());
    }

    public void setIncTax(boolean incTax) {
        this.incTax = incTax;
    }

    public void setMatterGUID(String s) {
        matterGUID = s;
    }

    public void setRatePerHour(double s) {
        ratePerHour = s;
    }

    public void setSecondsElapsed(double s) {
        // The cast truncates toward zero: 59.9 is stored as 59.
        secondsElapsed = (long) s;
    }

    public void setSecondsPerUnit(long secondsPerUnit) {
        this.secondsPerUnit = secondsPerUnit;
        // Same recompute as setFeeUnits, using the new unit length.
        setFeeHoursQuantity(calculateFeeHoursQuantity());
    }

    public void setTaskCodeGUID(String taskCodeGUID) {
        this.taskCodeGUID = taskCodeGUID;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setTaxCodeGUID(String taxCodeGUID) {
        this.taxCodeGUID = taxCodeGUID;
    }

    public void setTimed(boolean t) {
        timed = t;
    }

    public void setTransactionDate(String s) {
        transactionDate = s;
    }

    public void setWarningAcknowledgments(List<Integer> warningAcknowledgments) {
        this.warningAcknowledgments = warningAcknowledgments;
    }

    public void setWorkDoneByStaffGUID(String workDoneByStaffGUID) {
        this.workDoneByStaffGUID = workDoneByStaffGUID;
    }

}
