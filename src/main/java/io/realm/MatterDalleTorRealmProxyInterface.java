/*
 * Declares getters only, with no setters, for thirteen stored values: strings, a long quantity, an
 * int billing mode, double tax totals, a deleted flag and a row version.
 */
package io.realm;

public interface MatterDalleTorRealmProxyInterface {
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
}
