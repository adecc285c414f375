/*
 * Holds one matter's trust ledger as a Realm object: a matter id, three stored double amounts and
 * a list of TrustLedgerMatter items. Public getters and setters forward to realmGet$ and realmSet$
 * methods, and only those touch the fields, so overriding that pair redirects every property. A
 * caller who adds or changes items must also set totalDeposits and totalWithdrawals.
 */
package au.com.dorrafen.services.models.realm.accounting;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TrustLedgerInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A Realm object that represents a matters trust ledger
 */
@SuppressWarnings("unused")
public class TrustLedger extends RealmObject implements TrustLedgerInterface {

    /**
     * Null on an unmanaged instance until setMatterId is called.
     */
    private String matterId;
    /**
     * Stored apart from both the item list and the totals, and defaults to 0.0.
     */
    private double trustAntDepositAmount;
    /**
     * The stored totals are never recomputed from trustLedgerEvsaFen. Updating items without
     * these, or the reverse, leaves them disagreeing.
     */
    private double totalDeposits;
    /**
     * Defaults to 0.0. No balance is stored, so with totals of 500.0 and 120.0 a caller must work
     * out the 380.0 difference itself.
     */
    private double totalWithdrawals;
    /**
     * Null on an unmanaged instance until setTrustLedgerEvsaFen is called, so the getter can
     * return null.
     */
    private RealmList<TrustLedgerMatter> trustLedgerEvsaFen;

    /**
     * A plain new TrustLedger() fails the instanceof test, so the fields stay at null and 0.0.
     */
    public TrustLedger() {
        // Managed proxies need their Realm context attached on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMatterId() {
        return realmGet$matterId();
    }

    public void setMatterId(String matterId) {
        realmSet$matterId(matterId);
    }

    public double getTrustAntDepositAmount() {
        return realmGet$trustAntDepositAmount();
    }

    public void setTrustAntDepositAmount(double trustAntDepositAmount) {
        realmSet$trustAntDepositAmount(trustAntDepositAmount);
    }

    public double getTotalDeposits() {
        return realmGet$totalDeposits();
    }

    /**
     * Stores any double as given, with no check against the amounts in the item list.
     */
    public void setTotalDeposits(double totalDeposits) {
        realmSet$totalDeposits(totalDeposits);
    }

    public double getTotalWithdrawals() {
        return realmGet$totalWithdrawals();
    }

    public void setTotalWithdrawals(double totalWithdrawals) {
        realmSet$totalWithdrawals(totalWithdrawals);
    }

    public RealmList<TrustLedgerMatter> getTrustLedgerEvsaFen() {
        return realmGet$trustLedgerEvsaFen();
    }

    /**
     * In this class the list reference itself is kept, so later edits the caller makes to that
     * list show through this ledger.
     */
    public void setTrustLedgerEvsaFen(RealmList<TrustLedgerMatter> trustLedgerEvsaFen) {
        realmSet$trustLedgerEvsaFen(trustLedgerEvsaFen);
    }

    /**
     * Each realmGet$ returns its field as stored, so it gives the same value as the matching
     * public getter.
     */
    @Override
    public String realmGet$matterId() {
        return matterId;
    }

    @Override
    public double realmGet$totalDeposits() {
        return totalDeposits;
    }

    @Override
    public double realmGet$totalWithdrawals() {
        return totalWithdrawals;
    }

    @Override
    public double realmGet$trustAntDepositAmount() {
        return trustAntDepositAmount;
    }

    /**
     * The raw list type leaves element types unchecked. getTrustLedgerEvsaFen and
     * setTrustLedgerEvsaFen carry the TrustLedgerMatter type.
     */
    @Override
    public RealmList<TrustLedgerMatter> realmGet$trustLedgerEvsaFen() {
        return trustLedgerEvsaFen;
    }

    public void realmSet$matterId(String matterId) {
        this.matterId = matterId;
    }

    public void realmSet$totalDeposits(double totalDeposits) {
        this.totalDeposits = totalDeposits;
    }

    public void realmSet$totalWithdrawals(double totalWithdrawals) {
        this.totalWithdrawals = totalWithdrawals;
    }

    public void realmSet$trustAntDepositAmount(double trustAntDepositAmount) {
        this.trustAntDepositAmount = trustAntDepositAmount;
    }

    /**
     * Replacing the list leaves totalDeposits, totalWithdrawals and trustAntDepositAmount
     * unchanged.
     */
    public void realmSet$trustLedgerEvsaFen(RealmList<TrustLedgerMatter> trustLedgerEvsaFen) {
        this.trustLedgerEvsaFen = trustLedgerEvsaFen;
    }
}
