/*
 * Declares getters for the thirteen fields of OfficeLedgerMatter, with the same names and return
 * types as the realmGet$ methods both proxy classes override; it declares no setters.
 */
package io.realm;

public interface OfficeLedgerMatterRealmProxyInterface {
    int realmGet$absSeqNum();
    double realmGet$amountDebtorsCredit();
    double realmGet$amountDebtorsDebit();
    double realmGet$amountDisbCredit();
    double realmGet$amountDisbDebit();
    int realmGet$invoiceStatus();
    int realmGet$reversedOrReversal();
    String realmGet$transactionDate();
    String realmGet$transactionDescription();
    String realmGet$transactionHeaderGUID();
    String realmGet$transactionItemGUID();
    String realmGet$transactionNumber();
    int realmGet$transactionType();
}
