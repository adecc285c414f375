package io.realm;

public interface y6_2 {
    String realmGet$billingDescription();
    int realmGet$billingMode();
    String realmGet$dalleTorGUID();
    boolean realmGet$deleted();
    String realmGet$deletedDate();
    String realmGet$invoiceItemGUID();
    String realmGet$matterId();
    long realmGet$quantity();
    long realmGet$rowVersion();
    double realmGet$totalExTax();
    double realmGet$totalIncTax();
    String realmGet$transactionDate();
    String realmGet$transactionNumber();
    void realmSet$billingDescription(String billingDescription);
    void realmSet$billingMode(int billingMode);
    void realmSet$dalleTorGUID(String dalleTorGUID);
    void realmSet$deleted(boolean deleted);
    void realmSet$deletedDate(String deletedDate);
    void realmSet$invoiceItemGUID(String invoiceItemGUID);
    void realmSet$matterId(String matterId);
    void realmSet$quantity(long quantity);
    void realmSet$rowVersion(long rowVersion);
    void realmSet$totalExTax(double totalExTax);
    void realmSet$totalIncTax(double totalIncTax);
    void realmSet$transactionDate(String transactionDate);
    void realmSet$transactionNumber(String transactionNumber);
}
