/*
 * Holds one trust transaction parsed by Gson. The IndexableItem methods sort entries by sequence
 * number, key them by transaction date and identify them by item GUID. Unlike office ledger
 * entries, no query filter ever matches an entry and no entry counts as deleted.
 */
package au.com.dorrafen.services.models.accounting;

import com.google.gson.annotations.SerializedName;

import au.com.dorrafen.services.models.IndexableItem;
import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.util.StringUtil;

import java.util.Date;

/**
 * One trust ledger transaction, a deposit or a withdrawal, listed by its transaction date.
 */
public class TrustLedgerMatter implements IndexableItem<TrustLedgerMatter, Date, String> {
    /**
     * compareTo orders by this number; seqNum is kept but plays no part in the ordering.
     */
    @SerializedName("AbsSeqNum")
    private int absSeqNum;
    @SerializedName("SeqNum")
    private int seqNum;
    /**
     * Both amounts are returned raw, and no net amount is computed here.
     */
    @SerializedName("AmountDeposit")
    private double amountDeposit;
    @SerializedName("AmountWithdrawal")
    private double amountWithdrawal;
    @SerializedName("EntryDate")
    private String entryDate;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("TransactionDate")
    private String transactionDate;
    @SerializedName("TransactionItemGUID")
    private String transactionItemGUID;
    @SerializedName("TransactionHeaderGUID")
    private String transactionHeaderGUID;
    @SerializedName("TransactionDescription")
    private String transactionDescription;
    @SerializedName("TransactionNumber")
    private String transactionNumber;
    @SerializedName("TransactionType")
    private int transactionType;
    /**
     * Kept as an int; nothing here reads it.
     */
    @SerializedName("Reconciled")
    private int reconciled;

    public double getAmountDeposit() {
        return amountDeposit;
    }

    public double getAmountWithdrawal() {
        return amountWithdrawal;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    @Override
    public int compareTo(TrustLedgerMatter another) {
        // Two entries with the same absSeqNum compare equal, whatever their dates.
        return Integer.compare(absSeqNum, another.absSeqNum);
    }

    @Override
    public boolean contains(String query) {
        // Always false, so filtering by any query leaves out every entry.
        return false;
    }

    @Override
    public Date getDefaultIndexKey() {
        return DateUtil.DEFAULT_DATE;
    }

    @Override
    public Date getIndexKey() {
        // Keyed by transactionDate, not entryDate, using DateUtil's accounting date format.
        return DateUtil.getDateWithoutMinutesAndSeconds(transactionDate, DateUtil.ACCOUNTING_DATE_FORMAT);
    }

    @Override
    public String getId() {
        return StringUtil.nonNullString(transactionItemGUID);
    }

    @Override
    public boolean isDeleted() {
        // Always false, so reversals stay in the list, unlike in the office ledger.
        return false;
    }
}
