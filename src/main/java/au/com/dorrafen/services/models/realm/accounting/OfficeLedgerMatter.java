/*
 * Stores one office ledger item as a Realm object, held in OfficeLedger's item list: debtor and
 * disbursement credit and debit amounts, transaction identifiers and text, and several int codes.
 * Every public getter and setter forwards to its realmGet$ or realmSet$ counterpart, and only that
 * counterpart reads or writes the backing field, so overriding the pair redirects the property.
 * The class keeps no rules between fields: no net amount is computed from the credits and debits,
 * and no int code is checked against a range.
 */
package au.com.dorrafen.services.models.realm.accounting;

import io.realm.RealmObject;
import io.realm.OfficeLedgerMatterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A Realm object that represents the items in a matter's Office Ledger.
 */
@SuppressWarnings("unused")
public class OfficeLedgerMatter extends RealmObject implements OfficeLedgerMatterRealmProxyInterface {

    /**
     * A plain int with no uniqueness or ordering enforced here, and nothing in the class sorts
     * items by it.
     */
    private int absSeqNum;
    /**
     * Debtor credit and debit are separate fields, so a net figure is left to the caller: credit
     * 200.0 with debit 50.0 gives 150.0 net credit.
     */
    private double amountDebtorsCredit;
    private double amountDebtorsDebit;
    /**
     * Disbursement amounts are kept apart from the debtor pair above, so one item may carry values
     * in both pairs; all four default to 0.0.
     */
    private double amountDisbCredit;
    private double amountDisbDebit;
    /**
     * String fields default to null on an unmanaged instance, and their getters return that null
     * unchanged.
     */
    private String transactionDescription;
    /**
     * The two GUID fields are plain strings; no format is checked and they hold no link to any
     * other object.
     */
    private String transactionItemGUID;
    private String transactionNumber;
    /**
     * transactionType, invoiceStatus and reversedOrReversal are int codes whose meanings are not
     * defined in this class; each defaults to 0 and accepts any int.
     */
    private int transactionType;
    /**
     * Dates are kept as text, so comparing two of them compares strings rather than dates unless a
     * caller parses them first.
     */
    private String transactionDate;
    private String transactionHeaderGUID;
    private int invoiceStatus;
    private int reversedOrReversal;

    /**
     * A plain new OfficeLedgerMatter() fails the instanceof test, so fields keep Java defaults: 0
     * for the ints, 0.0 for the amounts and null for the strings.
     */
    public OfficeLedgerMatter() {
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

    public double getAmountDebtorsCredit() {
        return realmGet$amountDebtorsCredit();
    }

    /**
     * Stores the value exactly as given, including negatives, NaN or infinities, since a double
     * accepts them and no check is made.
     */
    public void setAmountDebtorsCredit(double amountDebtorsCredit) {
        realmSet$amountDebtorsCredit(amountDebtorsCredit);
    }

    public double getAmountDebtorsDebit() {
        return realmGet$amountDebtorsDebit();
    }

    public void setAmountDebtorsDebit(double amountDebtorsDebit) {
        realmSet$amountDebtorsDebit(amountDebtorsDebit);
    }

    public double getAmountDisbCredit() {
        return realmGet$amountDisbCredit();
    }

    public void setAmountDisbCredit(double amountDisbCredit) {
        realmSet$amountDisbCredit(amountDisbCredit);
    }

    public double getAmountDisbDebit() {
        return realmGet$amountDisbDebit();
    }

    public void setAmountDisbDebit(double amountDisbDebit) {
        realmSet$amountDisbDebit(amountDisbDebit);
    }

    public String getTransactionDescription() {
        return realmGet$transactionDescription();
    }

    public void setTransactionDescription(String transactionDescription) {
        realmSet$transactionDescription(transactionDescription);
    }

    public String getTransactionItemGUID() {
        return realmGet$transactionItemGUID();
    }

    public void setTransactionItemGUID(String transactionItemGUID) {
        realmSet$transactionItemGUID(transactionItemGUID);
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

    /**
     * Any int is accepted; the class has no list of allowed transaction types.
     */
    public void setTransactionType(int transactionType) {
        realmSet$transactionType(transactionType);
    }

    public String getTransactionDate() {
        return realmGet$transactionDate();
    }

    public void setTransactionDate(String transactionDate) {
        realmSet$transactionDate(transactionDate);
    }

    public String getTransactionHeaderGUID() {
        return realmGet$transactionHeaderGUID();
    }

    public void setTransactionHeaderGUID(String transactionHeaderGUID) {
        realmSet$transactionHeaderGUID(transactionHeaderGUID);
    }

    public int getInvoiceStatus() {
        return realmGet$invoiceStatus();
    }

    /**
     * Any int is stored; the class does not restrict invoice status values.
     */
    public void setInvoiceStatus(int invoiceStatus) {
        realmSet$invoiceStatus(invoiceStatus);
    }

    public int getReversedOrReversal() {
        return realmGet$reversedOrReversal();
    }

    public void setReversedOrReversal(int reversedOrReversal) {
        realmSet$reversedOrReversal(reversedOrReversal);
    }

    /**
     * The realmGet$ methods return fields as stored, and the public getters add nothing, so both
     * give identical values.
     */
    @Override
    public int realmGet$absSeqNum() {
        return absSeqNum;
    }

    @Override
    public double realmGet$amountDebtorsCredit() {
        return amountDebtorsCredit;
    }

    @Override
    public double realmGet$amountDebtorsDebit() {
        return amountDebtorsDebit;
    }

    @Override
    public double realmGet$amountDisbCredit() {
        return amountDisbCredit;
    }

    @Override
    public double realmGet$amountDisbDebit() {
        return amountDisbDebit;
    }

    @Override
    public int realmGet$invoiceStatus() {
        return invoiceStatus;
    }

    @Override
    public int realmGet$reversedOrReversal() {
        return reversedOrReversal;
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
     * The realmSet$ methods assign without checks; on an unmanaged instance a change is only a
     * field write, and nothing in this class saves it.
     */
    public void realmSet$absSeqNum(int absSeqNum) {
        this.absSeqNum = absSeqNum;
    }

    public void realmSet$amountDebtorsCredit(double amountDebtorsCredit) {
        this.amountDebtorsCredit = amountDebtorsCredit;
    }

    public void realmSet$amountDebtorsDebit(double amountDebtorsDebit) {
        this.amountDebtorsDebit = amountDebtorsDebit;
    }

    public void realmSet$amountDisbCredit(double amountDisbCredit) {
        this.amountDisbCredit = amountDisbCredit;
    }

    public void realmSet$amountDisbDebit(double amountDisbDebit) {
        this.amountDisbDebit = amountDisbDebit;
    }

    public void realmSet$invoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void realmSet$reversedOrReversal(int reversedOrReversal) {
        this.reversedOrReversal = reversedOrReversal;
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
     * Like every setter here, this overwrites the old value and keeps no record of it.
     */
    public void realmSet$transactionType(int transactionType) {
        this.transactionType = transactionType;
    }
}
