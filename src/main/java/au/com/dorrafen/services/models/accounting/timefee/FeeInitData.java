/*
 * Gson-mapped bundle of what a fee is set up from: special fees, task codes, tax codes, billing
 * units, preferences and the fee itself, plus a Staff supplied separately. Lookups skip deleted
 * task and tax codes and match by GUID. getBillingRatesData combines the staff's rates, six
 * string-resource labels and the best-matching special fee from SpecialFeesData into a
 * BillingRatesData. setStaff must run before that call, because staff is dereferenced there and
 * deserialization never fills it.
 */
package au.com.dorrafen.services.models.accounting.timefee;

import android.content.Context;

import au.com.dorrafen.R;
import au.com.dorrafen.services.models.Staff;
import au.com.dorrafen.services.models.accounting.dalletor.TaxCode;

import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeeInitData {

    @SerializedName("SpecialFees")
    private List<SpecialFee> specialFees;
    @SerializedName("TaskCodeList")
    private List<TaskCode> taskCodeList;
    @SerializedName("Preferences")
    private Preferences preferences;
    @SerializedName("TaxCodeList")
    private List<TaxCode> taxCodeList;
    @SerializedName("BillingUnitList")
    private List<BillingUnit> billingUnitList;
    @SerializedName("Fee")
    private Fee fee;

    /**
     * Transient, so Gson neither reads nor writes it; it stays null until setStaff.
     */
    private transient Staff staff;

    /**
     * Builds the rate menu in this order: one entry per staff rate, labelled by position; then a
     * zero-valued other entry; then the special fee's own rate if its rate type matched no label.
     * With no staff rates the list is empty, and neither the other nor the special rate is set,
     * even if a special fee matched.
     */
    public BillingRatesData getBillingRatesData(Context context, TaskCode taskCode,
                                                NumberFormat numberFormat) {

        BillingRatesData billingRatesData = new BillingRatesData();
        List<BillingRate> billingRateList = new ArrayList<>();

        SpecialFeesData specialFeesData = new SpecialFeesData(specialFees);
        String taskCodeGUID = (taskCode == null ? null : taskCode.getTaskCodeGUID());
        SpecialFee specialFee = specialFeesData.getSpecialFee(staff.getStaffId(), taskCodeGUID);
        boolean isSpecialFeeAdded = false;
        String specialFeeTitle = "";
        if (specialFee != null) {
            specialFeeTitle = String.format(context.getString(R.string.format_special_fee_billing_rate), specialFee.getName());
        }

        double[] rates;
        // Labels go by position: the first staff rate gets the first label, and so on. Rates past
        // the sixth have no label and are dropped.
        String[] rateTypes = {
                context.getResources().getString(R.string.a),
                context.getResources().getString(R.string.b),
                context.getResources().getString(R.string.c),
                context.getResources().getString(R.string.d),
                context.getResources().getString(R.string.e),
                context.getResources().getString(R.string.f)
        };

        // Copied into an array. A null list leaves rates null and rateCount 0.
        List<Double> rateDoubleList = staff.getRates();
        rates = null;
        if (rateDoubleList != null) {
            rates = new double[rateDoubleList.size()];
            for (int i = 0; i < rateDoubleList.size(); i++) {
                rates[i] = rateDoubleList.get(i);
            }
        }

        int rateCount = (rates == null ? 0 : rates.length);

        if (rateCount > 0) {
            String title;
            double rate;
            BillingRate billingRate;
            int index = 0;

            // index advances on every pass, so with three staff rates only the first three labels
            // produce entries. Each title is the label, then " - ", then the rate formatted by
            // numberFormat.
            for (String rateType : rateTypes) {
                if (index < rateCount) {
                    rate = rates[index];
                    title = rateType + " - " + numberFormat.format(rate);
                    billingRate = new BillingRate(title, rate);
                    // When a special fee's rate type equals this label, this staff rate becomes
                    // the special rate and its title is extended. The staff rate value is kept,
                    // not the special fee's own rate.
                    if (specialFee != null && specialFee.getRateType().equals(rateType)) {
                        title += " " + specialFeeTitle;
                        isSpecialFeeAdded = true;
                        billingRatesData.setSpecialFeeBillingRate(billingRate);
                    }
                    // Set after the optional suffix, because the object was created with the plain
                    // title.
                    billingRate.setTitle(title);
                    billingRateList.add(billingRate);
                }
                index++;
            }

            // The other entry always has value 0, so selecting 0 by value finds it unless a staff
            // rate is also 0.
            billingRate = new BillingRate(context.getString(R.string.other), 0);
            billingRateList.add(billingRate);
            billingRatesData.setOtherBillingRate(billingRate);

            if (specialFee != null) {
                // Only a special fee not already attached to a labelled rate gets its own entry.
                // That entry goes after the other entry and carries the special fee's rate.
                if (!isSpecialFeeAdded) {
                    billingRate = new BillingRate(specialFeeTitle, specialFee.getRate());
                    billingRateList.add(billingRate);
                    billingRatesData.setSpecialFeeBillingRate(billingRate);
                }
            }
        }

        billingRatesData.setBillingRateList(billingRateList);

        return billingRatesData;
    }

    /**
     * Exact match on seconds; returns null when no unit matches.
     */
    public BillingUnit getBillingUnit(long seconds) {
        for (BillingUnit bu : billingUnitList) {
            if (bu.getSeconds() == seconds) {
                return bu;
            }
        }
        return null;
    }

    public List<BillingUnit> getBillingUnitList() {
        return billingUnitList;
    }

    public Fee getFee() {
        return fee;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public Staff getStaff() {
        return staff;
    }

    /**
     * Returns the first non-deleted task code whose GUID equals guid. A null guid, a missing list
     * or no match gives null.
     */
    public TaskCode getTaskCode(String guid) {
        if (guid != null) {
            if (taskCodeList != null) {
                for (TaskCode tc : taskCodeList) {
                    if (tc.isDeleted()) {
                        continue;
                    }
                    String taskCodeGUID = tc.getTaskCodeGUID();
                    if (taskCodeGUID != null) {
                        if (taskCodeGUID.equals(guid)) {
                            return tc;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns a new list of the non-deleted task codes whose timed flag equals isTimed, in list
     * order.
     */
    public List<TaskCode> getTaskCodeList(boolean isTimed) {
        List<TaskCode> list = new ArrayList<>();
        for (TaskCode tc : taskCodeList) {
            if (tc.isDeleted()) {
                continue;
            }
            if (tc.isTimed() == isTimed) {
                list.add(tc);
            }
        }
        return list;
    }

    /**
     * Same rules as getTaskCode, applied to the tax code list.
     */
    public TaxCode getTaxCode(String guid) {
        if (guid != null) {
            if (taxCodeList != null) {
                for (TaxCode tc : taxCodeList) {
                    if (tc.isDeleted()) {
                        continue;
                    }
                    String taxCodeGUID = tc.getTaxCodeGUID();
                    if (taxCodeGUID != null) {
                        if (taxCodeGUID.equals(guid)) {
                            return tc;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A null source gives an immutable empty list; otherwise a new list of the non-deleted tax
     * codes.
     */
    public List<TaxCode> getTaxCodeList() {
        List<TaxCode> list = new ArrayList<>();
        if (taxCodeList == null) {
            return Collections.emptyList();
        }
        for (TaxCode tc : taxCodeList) {
            if (tc.isDeleted()) {
                continue;
            }
            list.add(tc);
        }
        return list;
    }

    public void setFee(Fee fee) {
        this.fee = fee;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

}
