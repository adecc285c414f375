package io.realm;

public interface c7_2 {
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
    void realmSet$absSeqNum(int absSeqNum);
    void realmSet$amountDebtorsCredit(double amountDebtorsCredit);
    void realmSet$amountDebtorsDebit(double amountDebtorsDebit);
    void realmSet$amountDisbCredit(double amountDisbCredit);
    void realmSet$amountDisbDebit(double amountDisbDebit);
    void realmSet$invoiceStatus(int invoiceStatus);
    void realmSet$reversedOrReversal(int reversedOrReversal);
    void realmSet$transactionDate(String transactionDate);
    void realmSet$transactionDescription(String transactionDescription);
    void realmSet$transactionHeaderGUID(String transactionHeaderGUID);
    void realmSet$transactionItemGUID(String transactionItemGUID);
    void realmSet$transactionNumber(String transactionNumber);
    void realmSet$transactionType(int transactionType);
}
