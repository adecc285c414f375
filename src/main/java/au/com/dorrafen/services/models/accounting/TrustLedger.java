/*
 * Gson fills the totals and the transaction list, and the caller then stamps matterId through its
 * only setter. The balance is derived from the two totals, not from the list.
 */
package au.com.dorrafen.services.models.accounting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A matter's trust ledger: its totals and its transactions. Stored as TrustLedgerRm.
 */
public class TrustLedger {
    @SerializedName("MatterId")
    private String matterId;
    @SerializedName("TrustAntDepositAmount")
    private double trustAntDepositAmount;
    @SerializedName("TotalDeposits")
    private double totalDeposits;
    @SerializedName("TotalWithdrawals")
    private double totalWithdrawals;
    /**
     * Gson leaves this null when the reply has no such key.
     */
    @SerializedName("TrustLedgerEvsaFen")
    private List<TrustLedgerMatter> trustLedgerEvsaFen;

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public List<TrustLedgerMatter> getTrustLedgerEvsaFen() {
        return trustLedgerEvsaFen;
    }

    /**
     * Deposits less withdrawals.
     */
    public double getBalance() {
        // For example, deposits of 5000 and withdrawals of 1200 give 3800; trustAntDepositAmount
        // plays no part.
        return totalDeposits - totalWithdrawals;
    }
}
