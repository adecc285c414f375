/*
 * Plain model of a task code that Gson fills from the JSON keys named in each SerializedName and
 * that Parceler can carry between Android components. Its only behaviour is ordering by name and
 * giving display text, and both read the same nameFileAs field.
 */
package au.com.dorrafen.services.models.accounting.timefee;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A task that time and fees are recorded against, with its billing defaults. Shown in the task
 * picker by its name.
 */
@Parcel
public class TaskCode implements Comparable<TaskCode> {
    /**
     * This field has no setter, so it is filled only through Gson or Parceler.
     */
    @SerializedName("TaskCodeGUID")
    private String taskCodeGUID;
    @SerializedName("NameFileAs")
    private String nameFileAs;
    @SerializedName("BillingDescription")
    private String billingDescription;
    @SerializedName("TaxCodeGUID")
    private String taxCodeGUID;
    @SerializedName("IncTax")
    private boolean incTax;
    /**
     * This is an integer exactly as received, and nothing in this class maps it to named values.
     */
    @SerializedName("BillingMode")
    private int billingMode;
    @SerializedName("RateIndex")
    private int rateIndex;
    @SerializedName("AmountRate")
    private double amountRate;
    @SerializedName("Timed")
    private boolean timed;
    @SerializedName("Deleted")
    private boolean deleted;

    public String getTaskCodeGUID() {
        return taskCodeGUID;
    }

    public String getNameFileAs() {
        return nameFileAs;
    }

    /**
     * This is the only setter, and changing the name also changes where the task sorts and what
     * toString shows.
     */
    public void setNameFileAs(String nameFileAs) {
        this.nameFileAs = nameFileAs;
    }

    public String getBillingDescription() {
        return billingDescription;
    }

    public String getTaxCodeGUID() {
        return taxCodeGUID;
    }

    public boolean isIncTax() {
        return incTax;
    }

    public int getBillingMode() {
        return billingMode;
    }

    public int getRateIndex() {
        return rateIndex;
    }

    public double getAmountRate() {
        return amountRate;
    }

    public boolean isTimed() {
        return timed;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Orders by name, ignoring case; a null name sorts first.
     */
    @Override
    public int compareTo(TaskCode item) {
        // Two null names compare as equal (0), and a null name against "Audit" gives -1. With
        // non-null names, "audit" against "Billing" is negative, so "audit" goes first despite the
        // lowercase letter.
        if (nameFileAs == null) {
            return item.nameFileAs == null ? 0 : -1;
        }
        if (item.nameFileAs == null) {
            return 1;
        }
        return nameFileAs.compareToIgnoreCase(item.nameFileAs);
    }

    @Override
    public String toString() {
        // The result is never null, so code that shows toString() gets an empty string rather than
        // the text null.
        return nameFileAs == null ? "" : nameFileAs;
    }
}
