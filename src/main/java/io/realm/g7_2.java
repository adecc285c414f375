package io.realm;

import au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter;

public interface g7_2 {
    String realmGet$transactionDate();
    void realmSet$transactionDate(String value);
    String realmGet$entryDate();
    void realmSet$entryDate(String value);
    String realmGet$accountName();
    void realmSet$accountName(String value);
    String realmGet$transactionNumber();
    void realmSet$transactionNumber(String value);
    String realmGet$transactionDescription();
    void realmSet$transactionDescription(String value);
    double realmGet$amountWithdrawal();
    void realmSet$amountWithdrawal(double value);
    double realmGet$amountDeposit();
    void realmSet$amountDeposit(double value);
    int realmGet$reconciled();
    void realmSet$reconciled(int value);
    String realmGet$transactionItemGUID();
    void realmSet$transactionItemGUID(String value);
    String realmGet$transactionHeaderGUID();
    void realmSet$transactionHeaderGUID(String value);
    int realmGet$transactionType();
    void realmSet$transactionType(int value);
    int realmGet$absSeqNum();
    void realmSet$absSeqNum(int value);
    int realmGet$seqNum();
    void realmSet$seqNum(int value);
}
