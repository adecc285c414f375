/*
 * Declares nineteen getters, one per stored field, and no setters, so code holding only this type
 * can read values but never change them.
 */
package io.realm;

public interface MatterFeeRealmInterface {
    String realmGet$matterId();
    String realmGet$transactionDate();
    String realmGet$billingDescription();
    /**
     * Quantities and totals are doubles, so sums can round: 0.1 + 0.2 gives 0.30000000000000004.
     */
    double realmGet$feeHoursQuantity();
    String realmGet$feeGUID();
    int realmGet$billingMode();
    String realmGet$invoiceItemGUID();
    String realmGet$transactionNumber();
    double realmGet$totalIncTax();
    double realmGet$totalExTax();
    boolean realmGet$deleted();
    long realmGet$rowVers();
    String realmGet$workDoneByStaffGUID();
    boolean realmGet$timed();
    String realmGet$deletedDate();
    String realmGet$taskCodeGUID();
    String realmGet$fileNumberString();
    long realmGet$count();
    boolean realmGet$isAutoTime();
}
