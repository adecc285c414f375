/*
 * Holds the rate choices that FeeInitData builds, plus the chosen rate, the special-fee rate and
 * the catch-all other rate. Its list setters are package-private, so only code in this package
 * fills them. Callers then pick a rate by value or by object.
 */
package au.com.dorrafen.services.models.accounting.timefee;

import java.util.List;

public class BillingRatesData {

    private List<BillingRate> billingRateList;
    private BillingRate billingRate;
    private BillingRate specialFeeBillingRate;
    private BillingRate otherBillingRate;

    /**
     * Returns the first listed rate whose value equals rate exactly, or the other rate if none
     * does. It returns null when there is no list. For example, 250.0 matches a listed 250.0,
     * while 237.5 with no match yields the other rate.
     */
    private BillingRate getBillingRate(double rate) {
        if (billingRateList == null) {
            return null;
        } else {
            for (BillingRate br : billingRateList) {
                if (br.getRate() == rate) {
                    return br;
                }
            }
        }
        return getOtherBillingRate();
    }

    public void setBillingRate(double rate) {
        billingRate = getBillingRate(rate);
    }

    public void setBillingRate(BillingRate billingRate) {
        this.billingRate = billingRate;
    }

    public BillingRate getBillingRate() {
        return billingRate;
    }

    public List<BillingRate> getBillingRateList() {
        return billingRateList;
    }

    public BillingRate getOtherBillingRate() {
        return otherBillingRate;
    }

    public BillingRate getSpecialFeeBillingRate() {
        return specialFeeBillingRate;
    }

    void setBillingRateList(List<BillingRate> billingRateList) {
        this.billingRateList = billingRateList;
    }

    void setOtherBillingRate(BillingRate otherBillingRate) {
        this.otherBillingRate = otherBillingRate;
    }

    void setSpecialFeeBillingRate(BillingRate specialFeeBillingRate) {
        this.specialFeeBillingRate = specialFeeBillingRate;
    }

}
