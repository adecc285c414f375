/*
 * Stores one trust ledger item as a Realm object, held in TrustLedger's item list: deposit and
 * withdrawal amounts, two sequence numbers, date and account text, transaction identifiers and int
 * codes. Public accessors forward to realmGet$ and realmSet$ methods, and only those read or write
 * the fields. No field is derived from another and none is checked, so callers keep items
 * consistent with each other and with TrustLedger's totals.
 */
package au.com.dorrafen.services.models.realm.accounting;

import io.realm.RealmObject;
import io.realm.TrustLedgerMatterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A Realm object that represents the items in a matter's Trust Ledger.
 */
@SuppressWarnings("unused")
public class TrustLedgerMatter extends RealmObject implements TrustLedgerMatterRealmProxyInterface {

    /**
     * absSeqNum and seqNum are independent ints; nothing here ties one to the other or keeps
     * either unique.
     */
    private int absSeqNum;
    private int seqNum;
    /**
     * Deposit and withdrawal are separate fields that can both be non-zero. An item with deposit
     * 300.0 and withdrawal 0.0 reaches a deposits total only when a caller adds it.
     */
    private double amountDeposit;
    private double amountWithdrawal;
    /**
     * entryDate and transactionDate are separate strings, both null until set, and nothing
     * requires them to match or be in order.
     */
    private String entryDate;
    /**
     * Free text, null until set; it is not checked against any list of accounts.
     */
    private String accountName;
    private String transactionDate;
    /**
     * The GUID strings and transactionNumber are stored as given, with no format check.
     */
    private String transactionItemGUID;
    private String transactionHeaderGUID;
    private String transactionDescription;
    private String transactionNumber;
    /**
     * An int code with no meanings defined here; it defaults to 0 and accepts any value.
     */
    private int transactionType;
    /**
     * An int rather than a boolean, so any value, including negatives, is stored; it defaults to
     * 0.
     */
    private int reconciled;

    /**
     * A plain new TrustLedgerMatter() fails the instanceof test, so fields keep Java defaults: 0,
     * 0.0 and null.
     */
    public TrustLedgerMatter() {
        // Managed proxies need their Realm context attached on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getAbsSeqNum() {
        return realmGet$absSeqNum();
    }

    public void setAbsSeqNum(int absSeqNum) {
        realmSet$absSeqNum(absSeqNum);
    }

    public int getSeqNum() {
        return realmGet$seqNum();
    }

    public void setSeqNum(int seqNum) {
        realmSet$seqNum(seqNum);
    }

    public double getAmountDeposit() {
        return realmGet$amountDeposit();
    }

    /**
     * Stores any double as given; a negative or NaN amount is not rejected.
     */
    public void setAmountDeposit(double amountDeposit) {
        realmSet$amountDeposit(amountDeposit);
    }

    public double getAmountWithdrawal() {
        return realmGet$amountWithdrawal();
    }

    public void setAmountWithdrawal(double amountWithdrawal) {
        realmSet$amountWithdrawal(amountWithdrawal);
    }

    public String getEntryDate() {
        return realmGet$entryDate();
    }

    public void setEntryDate(String entryDate) {
        realmSet$entryDate(entryDate);
    }

    public String getAccountName() {
        return realmGet$accountName();
    }

    public void setAccountName(String accountName) {
        realmSet$accountName(accountName);
    }

    public String getTransactionDate() {
        return realmGet$transactionDate();
    }

    public void setTransactionDate(String transactionDate) {
        realmSet$transactionDate(transactionDate);
    }

    public String getTransactionItemGUID() {
        return realmGet$transactionItemGUID();
    }

    public void setTransactionItemGUID(String transactionItemGUID) {
        realmSet$transactionItemGUID(transactionItemGUID);
    }

    public String getTransactionHeaderGUID() {
        return realmGet$transactionHeaderGUID();
    }

    public void setTransactionHeaderGUID(String transactionHeaderGUID) {
        realmSet$transactionHeaderGUID(transactionHeaderGUID);
    }

    public String getTransactionDescription() {
        return realmGet$transactionDescription();
    }

    public void setTransactionDescription(String transactionDescription) {
        realmSet$transactionDescription(transactionDescription);
    }

    public String getTransactionNumber() {
        return realmGet$transactionNumber();
    }

    public void setTransactionNumber(String transactionNumber) {
        realmSet$transactionNumber(transactionNumber);
    }

    public int getTransactionType() {
        return realmGet$transactionType();
    }

    public void setTransactionType(int transactionType) {
        realmSet$transactionType(transactionType);
    }

    public int getReconciled() {
        return realmGet$reconciled();
    }

    /**
     * Accepts any int, since no allowed values are defined for reconciled.
     */
    public void setReconciled(int reconciled) {
        realmSet$reconciled(reconciled);
    }

    /**
     * Each realmGet$ returns its field as stored, so it matches the public getter exactly.
     */
    @Override
    public int realmGet$absSeqNum() {
        return absSeqNum;
    }

    @Override
    public String realmGet$accountName() {
        return accountName;
    }

    @Override
    public double realmGet$amountDeposit() {
        return amountDeposit;
    }

    @Override
    public double realmGet$amountWithdrawal() {
        return amountWithdrawal;
    }

    @Override
    public String realmGet$entryDate() {
        return entryDate;
    }

    @Override
    public int realmGet$reconciled() {
        return reconciled;
    }

    @Override
    public int realmGet$seqNum() {
        return seqNum;
    }

    @Override
    public String realmGet$transactionDate() {
        return transactionDate;
    }

    @Override
    public String realmGet$transactionDescription() {
        return transactionDescription;
    }

    @Override
    public String realmGet$transactionHeaderGUID() {
        return transactionHeaderGUID;
    }

    @Override
    public String realmGet$transactionItemGUID() {
        return transactionItemGUID;
    }

    @Override
    public String realmGet$transactionNumber() {
        return transactionNumber;
    }

    @Override
    public int realmGet$transactionType() {
        return transactionType;
    }

    /**
     * The realmSet$ methods assign directly, with no validation and no record of the old value.
     */
    public void realmSet$absSeqNum(int absSeqNum) {
        this.absSeqNum = absSeqNum;
    }

    public void realmSet$accountName(String accountName) {
        this.accountName = accountName;
    }

    public void realmSet$amountDeposit(double amountDeposit) {
        this.amountDeposit = amountDeposit;
    }

    public void realmSet$amountWithdrawal(double amountWithdrawal) {
        this.amountWithdrawal = amountWithdrawal;
    }

    public void realmSet$entryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void realmSet$reconciled(int reconciled) {
        this.reconciled = reconciled;
    }

    public void realmSet$seqNum(int seqNum) {
        this.seqNum = seqNum;
    }

    public void realmSet$transactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void realmSet$transactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public void realmSet$transactionHeaderGUID(String transactionHeaderGUID) {
        this.transactionHeaderGUID = transactionHeaderGUID;
    }

    public void realmSet$transactionItemGUID(String transactionItemGUID) {
        this.transactionItemGUID = transactionItemGUID;
    }

    public void realmSet$transactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    /**
     * Like every setter here, it does not update the owning TrustLedger's totals.
     */
    public void realmSet$transactionType(int transactionType) {
        this.transactionType = transactionType;
    }
}
