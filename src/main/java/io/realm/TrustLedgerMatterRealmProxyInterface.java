/*
 * Declares only getters for thirteen properties: seven Strings, two doubles and four ints. Nothing
 * in it writes a value, and the order of the declarations is not alphabetical.
 */
package io.realm;

public interface TrustLedgerMatterRealmProxyInterface {
    String realmGet$transactionDate();
    String realmGet$entryDate();
    String realmGet$accountName();
    String realmGet$transactionNumber();
    String realmGet$transactionDescription();
    double realmGet$amountWithdrawal();
    double realmGet$amountDeposit();
    int realmGet$reconciled();
    String realmGet$transactionItemGUID();
    String realmGet$transactionHeaderGUID();
    int realmGet$transactionType();
    int realmGet$absSeqNum();
    int realmGet$seqNum();
}
