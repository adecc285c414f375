/*
 * Holds one matter's office ledger as a Realm object: a matter id, two double balances and a list
 * of OfficeLedgerMatter items. Each public getter and setter forwards to its matching realmGet$ or
 * realmSet$ method, and only those methods touch the fields, so a subclass that overrides that
 * pair changes where every property is read from and written to. Nothing in the class computes
 * from the item list; both balances are stored values that callers set.
 */
package au.com.dorrafen.services.models.realm.accounting;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.OfficeLedgerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A Realm object that represents a matter's office ledger
 */
@SuppressWarnings("unused")
public class OfficeLedger extends RealmObject implements OfficeLedgerRealmProxyInterface {

    /**
     * Null on a new unmanaged instance until setMatterId is called, and the getter returns that
     * null unchanged.
     */
    private String matterId;
    /**
     * Both balances default to 0.0 and are not tied to the item list, so changing items leaves
     * them as they were.
     */
    private double officeLedgerCreditsBalance;
    private double officeLedgerUnpaidAnticipatedDisbursements;
    /**
     * Starts null on an unmanaged instance, so getOfficeLedgerEvsaFen returns null rather than an
     * empty list until a list is set.
     */
    private RealmList<OfficeLedgerMatter> officeLedgerEvsaFen;

    /**
     * A plain new OfficeLedger() fails the instanceof test, so no context is injected and the
     * fields keep Java defaults (null and 0.0).
     */
    public OfficeLedger() {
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

    public double getOfficeLedgerCreditsBalance() {
        return realmGet$officeLedgerCreditsBalance();
    }

    /**
     * Any double is stored as given, including negatives or NaN, since no check is made.
     */
    public void setOfficeLedgerCreditsBalance(double officeLedgerCreditsBalance) {
        realmSet$officeLedgerCreditsBalance(officeLedgerCreditsBalance);
    }

    public double getOfficeLedgerUnpaidAnticipatedDisbursements() {
        return realmGet$officeLedgerUnpaidAnticipatedDisbursements();
    }

    public void setOfficeLedgerUnpaidAnticipatedDisbursements(double officeLedgerUnpaidAnticipatedDisbursements) {
        realmSet$officeLedgerUnpaidAnticipatedDisbursements(officeLedgerUnpaidAnticipatedDisbursements);
    }

    public RealmList<OfficeLedgerMatter> getOfficeLedgerEvsaFen() {
        return realmGet$officeLedgerEvsaFen();
    }

    /**
     * In this class realmSet$ keeps the list reference itself, so later changes the caller makes
     * to that list show through this object.
     */
    public void setOfficeLedgerEvsaFen(RealmList<OfficeLedgerMatter> officeLedgerEvsaFen) {
        realmSet$officeLedgerEvsaFen(officeLedgerEvsaFen);
    }

    /**
     * Returns the field as stored; the public getter adds nothing, so both give the same value.
     */
    @Override
    public String realmGet$matterId() {
        return matterId;
    }

    @Override
    public double realmGet$officeLedgerCreditsBalance() {
        return officeLedgerCreditsBalance;
    }

    @Override
    public RealmList<OfficeLedgerMatter> realmGet$officeLedgerEvsaFen() {
        return officeLedgerEvsaFen;
    }

    @Override
    public double realmGet$officeLedgerUnpaidAnticipatedDisbursements() {
        return officeLedgerUnpaidAnticipatedDisbursements;
    }

    public void realmSet$matterId(String matterId) {
        this.matterId = matterId;
    }

    public void realmSet$officeLedgerCreditsBalance(double officeLedgerCreditsBalance) {
        this.officeLedgerCreditsBalance = officeLedgerCreditsBalance;
    }

    /**
     * Replacing the list does not touch the two balances.
     */
    public void realmSet$officeLedgerEvsaFen(RealmList<OfficeLedgerMatter> officeLedgerEvsaFen) {
        this.officeLedgerEvsaFen = officeLedgerEvsaFen;
    }

    public void realmSet$officeLedgerUnpaidAnticipatedDisbursements(double officeLedgerUnpaidAnticipatedDisbursements) {
        this.officeLedgerUnpaidAnticipatedDisbursements = officeLedgerUnpaidAnticipatedDisbursements;
    }
}
