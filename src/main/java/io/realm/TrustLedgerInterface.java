/*
 * Declares read-only accessors, with no setters, for a matter's trust ledger: the matter id, its
 * entry list and three double totals.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter;

public interface TrustLedgerInterface {
    String realmGet$matterId();
    RealmList<au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter> realmGet$trustLedgerEvsaFen();
    double realmGet$totalDeposits();
    double realmGet$totalWithdrawals();
    double realmGet$trustAntDepositAmount();
}
