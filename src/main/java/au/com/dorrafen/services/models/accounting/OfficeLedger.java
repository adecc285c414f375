/*
 * Gson fills the balances and the transaction list from the service's keys. matterId has only a
 * setter, so the caller stamps the matter after parsing. The list is handed out unchanged through
 * its getter.
 */
package au.com.dorrafen.services.models.accounting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A matter's office ledger: its balances and its transactions. Stored as OfficeLedgerRm.
 */
public class OfficeLedger {
    @SerializedName("MatterId")
    private String matterId;
    @SerializedName("OfficeLedgerCreditsBalance")
    private double officeLedgerCreditsBalance;
    @SerializedName("OfficeLedgerUnpaidAnticipatedDisbursements")
    private double officeLedgerUnpaidAnticipatedDisbursements;
    /**
     * Gson leaves this null when the reply has no such key, so callers must check it before
     * iterating.
     */
    @SerializedName("OfficeLedgerEvsaFen")
    private List<OfficeLedgerMatter> officeLedgerEvsaFen;

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public List<OfficeLedgerMatter> getOfficeLedgerEvsaFen() {
        return officeLedgerEvsaFen;
    }
}
