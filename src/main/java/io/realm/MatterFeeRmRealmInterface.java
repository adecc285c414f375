package io.realm;

import au.com.dorrafen.docservices.models.realm.MatterFeeRm;

public interface MatterFeeRmRealmInterface {
    String realmGet$matterId();
    void realmSet$matterId(String value);
    String realmGet$transactionDate();
    void realmSet$transactionDate(String value);
    String realmGet$billingDescription();
    void realmSet$billingDescription(String value);
    double realmGet$feeHoursQuantity();
    void realmSet$feeHoursQuantity(double value);
    String realmGet$feeGUID();
    void realmSet$feeGUID(String value);
    int realmGet$billingMode();
    void realmSet$billingMode(int value);
    String realmGet$invoiceItemGUID();
    void realmSet$invoiceItemGUID(String value);
    String realmGet$transactionNumber();
    void realmSet$transactionNumber(String value);
    double realmGet$totalIncTax();
    void realmSet$totalIncTax(double value);
    double realmGet$totalExTax();
    void realmSet$totalExTax(double value);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);
    long realmGet$rowVers();
    void realmSet$rowVers(long value);
    String realmGet$workDoneByStaffGUID();
    void realmSet$workDoneByStaffGUID(String value);
    boolean realmGet$timed();
    void realmSet$timed(boolean value);
    String realmGet$deletedDate();
    void realmSet$deletedDate(String value);
    String realmGet$taskCodeGUID();
    void realmSet$taskCodeGUID(String value);
    String realmGet$fileNumberString();
    void realmSet$fileNumberString(String value);
    long realmGet$count();
    void realmSet$count(long value);
    boolean realmGet$isAutoTime();
    void realmSet$isAutoTime(boolean value);
}
