/*
 * Declares read accessors named realmGet$ plus a field name for a model that has transaction
 * GUIDs, a transaction number, type and date, invoice status, description, sequence number, a
 * reversal flag and four double amounts.
 */
package io.realm;

public interface OfficeLedgerMatterRmRealmProxyInterface {
    public String realmGet$transactionHeaderGUID();

    public String realmGet$transactionItemGUID();

    public String realmGet$transactionNumber();

    public int realmGet$transactionType();

    public String realmGet$transactionDate();

    public int realmGet$invoiceStatus();

    public String realmGet$transactionDescription();

    public int realmGet$absSeqNum();

    public int realmGet$reversedOrReversal();

    public double realmGet$amountDebtorsCredit();

    public double realmGet$amountDebtorsDebit();

    public double realmGet$amountDisbCredit();

    public double realmGet$amountDisbDebit();
}
