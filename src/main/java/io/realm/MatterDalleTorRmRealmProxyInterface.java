/*
 * Declares getter-only accessors for one record's identifiers, billing amounts, deletion state,
 * transaction details and row version, with no setters.
 */
package io.realm;

public interface MatterDalleTorRmRealmProxyInterface {
    String realmGet$invoiceItemGUID();

    String realmGet$matterId();

    String realmGet$billingDescription();

    long realmGet$quantity();

    /**
     * Both totals are double, so binary rounding applies; for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    double realmGet$totalExTax();

    double realmGet$totalIncTax();

    boolean realmGet$deleted();

    /**
     * Transaction and deletion dates come back as plain strings, so callers must parse any date
     * format themselves.
     */
    String realmGet$transactionDate();

    String realmGet$transactionNumber();

    int realmGet$billingMode();

    String realmGet$dalleTorGUID();

    String realmGet$deletedDate();

    long realmGet$rowVersion();
}
