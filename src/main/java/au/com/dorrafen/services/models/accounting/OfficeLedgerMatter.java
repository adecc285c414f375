/*
 * Gson fills the fields. The IndexableItem methods let a list sort transactions by sequence
 * number, key them by transaction date, filter them by column and hide reversed pairs. getAmount
 * nets the four column amounts into one signed figure.
 */
package au.com.dorrafen.services.models.accounting;

import com.google.gson.annotations.SerializedName;

import au.com.dorrafen.services.models.IndexableItem;
import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.util.StringUtil;

import java.util.Date;

/**
 * One office ledger transaction. It moves the debtors column, the disbursements and payments
 * column, or both, and is listed by its transaction date.
 */
public class OfficeLedgerMatter implements IndexableItem<OfficeLedgerMatter, Date, OfficeLedgerMatter.Type> {

    /**
     * These are the filter keys that contains takes.
     */
    public enum Type { Payments, Debtors }

    /**
     * compareTo orders by this sequence number, so the sort order follows it and not the date.
     */
    @SerializedName("AbsSeqNum")
    private int absSeqNum;
    @SerializedName("AmountDebtorsCredit")
    private double amountDebtorsCredit;
    @SerializedName("AmountDebtorsDebit")
    private double amountDebtorsDebit;
    @SerializedName("AmountDisbCredit")
    private double amountDisbCredit;
    @SerializedName("AmountDisbDebit")
    private double amountDisbDebit;
    @SerializedName("TransactionDescription")
    private String transactionDescription;
    @SerializedName("TransactionItemGUID")
    private String transactionItemGUID;
    @SerializedName("TransactionNumber")
    private String transactionNumber;
    /**
     * Kept as a raw int; the code here gives its values no meaning.
     */
    @SerializedName("TransactionType")
    private int transactionType;
    @SerializedName("TransactionDate")
    private String transactionDate;
    @SerializedName("TransactionHeaderGUID")
    private String transactionHeaderGUID;
    @SerializedName("InvoiceStatus")
    private int invoiceStatus;
    /**
     * Any nonzero value marks the item as deleted.
     */
    @SerializedName("ReversedOrReversal")
    private int reversedOrReversal;

    /**
     * Debits less credits, over both columns.
     */
    public double getAmount() {
        // For example, a debtors debit of 110 and a disbursements credit of 30, with the other two
        // at 0, give 80. A transaction that is only a credit gives a negative amount.
        return amountDebtorsDebit - amountDebtorsCredit + amountDisbDebit - amountDisbCredit;
    }

    /**
     * Payments holds the transactions that move the disbursements column, Debtors those that move
     * the debtors column.
     */
    @Override
    public boolean contains(Type type) {
        // Any nonzero amount counts, so a transaction that moves both columns matches either
        // filter.
        if (type == Type.Payments) {
            return amountDisbDebit != 0.0 || amountDisbCredit != 0.0;
        }
        // Any type other than Payments, null included, falls through to the debtors test.
        return amountDebtorsDebit != 0.0 || amountDebtorsCredit != 0.0;
    }

    @Override
    public int compareTo(OfficeLedgerMatter another) {
        // Integer.compare avoids the overflow that subtracting two far-apart ints could hit.
        return Integer.compare(absSeqNum, another.absSeqNum);
    }

    @Override
    public Date getDefaultIndexKey() {
        // The key used when an item has none of its own, taken from DateUtil.
        return DateUtil.DEFAULT_DATE;
    }

    @Override
    public Date getIndexKey() {
        // The key is derived from transactionDate using DateUtil's accounting date format.
        return DateUtil.getDateWithoutMinutesAndSeconds(transactionDate, DateUtil.ACCOUNTING_DATE_FORMAT);
    }

    @Override
    public String getId() {
        return StringUtil.nonNullString(transactionItemGUID);
    }

    /**
     * A reversed transaction and its reversal cancel out, so neither is listed.
     */
    @Override
    public boolean isDeleted() {
        return reversedOrReversal != 0;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public String getTransactionHeaderGUID() {
        return transactionHeaderGUID;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }
}
