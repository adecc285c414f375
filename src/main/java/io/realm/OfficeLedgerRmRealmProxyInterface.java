/*
 * Declares getters for an office-ledger record: a matter ID, two double amounts and a list of
 * matter entries.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.OfficeLedgerMatterRm;

public interface OfficeLedgerRmRealmProxyInterface {
    String realmGet$matterId();
    double realmGet$officeLedgerCreditsBalance();
    RealmList<OfficeLedgerMatterRm> realmGet$officeLedgerEvsaFen();
    double realmGet$officeLedgerUnpaidAnticipatedDisbursements();
}
