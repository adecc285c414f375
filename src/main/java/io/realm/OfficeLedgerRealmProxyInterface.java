/*
 * Declares read accessors for a matterId string, two double balances and a RealmList of
 * OfficeLedgerMatter items.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.accounting.OfficeLedgerMatter;

public interface OfficeLedgerRealmProxyInterface {
    public String realmGet$matterId();
    public double realmGet$officeLedgerUnpaidAnticipatedDisbursements();
    public double realmGet$officeLedgerCreditsBalance();
    public RealmList<OfficeLedgerMatter> realmGet$officeLedgerEvsaFen();
}
