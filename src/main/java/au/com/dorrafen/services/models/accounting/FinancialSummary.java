/*
 * Gson fills the fields from the service's capitalised keys, the getters expose them, and a set of
 * total methods sums the aged buckets. matterId has only a setter, so the caller stamps the matter
 * on the summary after parsing. Unbilled fees and unbilled disbursements each have current, 30, 60
 * and 90 buckets. Debtors have the same four buckets plus a credit figure, which getDebtorsTotal
 * leaves out.
 */
package au.com.dorrafen.services.models.accounting;

import com.google.gson.annotations.SerializedName;

/**
 * A matter's financial summary: unbilled work and debtors by age, billed amounts and trust
 * balances. The totals add up the age buckets. Stored as FinancialSummaryRm.
 */
public class FinancialSummary {
    /**
     * Only settable here; parsing fills it when the reply has a MatterId key.
     */
    @SerializedName("MatterId")
    private String matterId;
    /**
     * The three ageing periods are whole numbers, and no total uses them.
     */
    @SerializedName("AgeingPeriod1")
    private int ageingPeriod1;
    @SerializedName("AgeingPeriod2")
    private int ageingPeriod2;
    @SerializedName("AgeingPeriod3")
    private int ageingPeriod3;
    /**
     * This billed amount and billedFees are summed by getBilledTotal.
     */
    @SerializedName("BilledDisb")
    private double billedDisb;
    @SerializedName("BilledFees")
    private double billedFees;
    /**
     * getDebtorsTotal adds this, debtors60, debtors90 and debtorsCurrent.
     */
    @SerializedName("Debtors30")
    private double debtors30;
    @SerializedName("Debtors60")
    private double debtors60;
    @SerializedName("Debtors90")
    private double debtors90;
    @SerializedName("DebtorsCredit")
    private double debtorsCredit;
    @SerializedName("DebtorsCurrent")
    private double debtorsCurrent;
    /**
     * Returned as is; no total includes it.
     */
    @SerializedName("InvestBalance")
    private double investBalance;
    /**
     * Returned both by its own getter and by getProtectedTrustFunds.
     */
    @SerializedName("TrustAvailable")
    private double trustAvailable;
    @SerializedName("TrustBalance")
    private double trustBalance;
    /**
     * This bucket, the 60 and 90 buckets and the current bucket are summed by
     * getUnbilledDisbTotal.
     */
    @SerializedName("UnbilledDisb30")
    private double unbilledDisb30;
    @SerializedName("UnbilledDisb60")
    private double unbilledDisb60;
    @SerializedName("UnbilledDisb90")
    private double unbilledDisb90;
    @SerializedName("UnbilledDisbCurrent")
    private double unbilledDisbCurrent;
    /**
     * This bucket, the 60 and 90 buckets and the current bucket are summed by
     * getUnbilledFeesTotal.
     */
    @SerializedName("UnbilledFees30")
    private double unbilledFees30;
    @SerializedName("UnbilledFees60")
    private double unbilledFees60;
    @SerializedName("UnbilledFees90")
    private double unbilledFees90;
    @SerializedName("UnbilledFeesCurrent")
    private double unbilledFeesCurrent;

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public int getAgeingPeriod1() {
        return ageingPeriod1;
    }

    public int getAgeingPeriod2() {
        return ageingPeriod2;
    }

    public int getAgeingPeriod3() {
        return ageingPeriod3;
    }

    public double getBilledDisb() {
        return billedDisb;
    }

    public double getBilledFees() {
        return billedFees;
    }

    public double getDebtors30() {
        return debtors30;
    }

    public double getDebtors60() {
        return debtors60;
    }

    public double getDebtors90() {
        return debtors90;
    }

    public double getDebtorsCredit() {
        return debtorsCredit;
    }

    public double getDebtorsCurrent() {
        return debtorsCurrent;
    }

    public double getInvestBalance() {
        return investBalance;
    }

    public double getTrustAvailable() {
        return trustAvailable;
    }

    public double getTrustBalance() {
        return trustBalance;
    }

    public double getUnbilledDisb30() {
        return unbilledDisb30;
    }

    public double getUnbilledDisb60() {
        return unbilledDisb60;
    }

    public double getUnbilledDisb90() {
        return unbilledDisb90;
    }

    public double getUnbilledDisbCurrent() {
        return unbilledDisbCurrent;
    }

    public double getUnbilledFees30() {
        return unbilledFees30;
    }

    public double getUnbilledFees60() {
        return unbilledFees60;
    }

    public double getUnbilledFees90() {
        return unbilledFees90;
    }

    public double getUnbilledFeesCurrent() {
        return unbilledFeesCurrent;
    }

    /**
     * For example, current 100, 30-day 50, 60-day 0 and 90-day 25 give 175. The values are
     * doubles, so a sum can carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double getUnbilledFeesTotal() {
        return unbilledFeesCurrent + unbilledFees30 + unbilledFees60 + unbilledFees90;
    }

    public double getUnbilledDisbTotal() {
        return unbilledDisbCurrent + unbilledDisb30 + unbilledDisb60 + unbilledDisb90;
    }

    /**
     * Adds all eight unbilled buckets by way of the two subtotals; fees of 175 and disbursements
     * of 40 give 215.
     */
    public double getUnbilledTotal() {
        return getUnbilledFeesTotal() + getUnbilledDisbTotal();
    }

    /**
     * debtorsCredit is left out, so current 10, 30-day 20, 60-day 0 and 90-day 5 give 35 whatever
     * the credit is.
     */
    public double getDebtorsTotal() {
        return debtorsCurrent + debtors30 + debtors60 + debtors90;
    }

    /**
     * Trust money held for the client that is available against what they owe.
     */
    public double getProtectedTrustFunds() {
        // Returns the same value as getTrustAvailable.
        return trustAvailable;
    }

    /**
     * Fees of 300 plus disbursements of 50 give 350.
     */
    public double getBilledTotal() {
        return billedFees + billedDisb;
    }
}
