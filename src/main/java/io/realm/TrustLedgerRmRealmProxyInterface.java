package io.realm;

import au.com.dorrafen.docservices.models.realm.TrustLedgerMatterRm;

/**
 * Declares getters only. trustLedgerEvsaFen returns linked objects, and the three totals are
 * doubles.
 */
public interface TrustLedgerRmRealmProxyInterface {
    public String realmGet$matterId();

    public RealmList<TrustLedgerMatterRm> realmGet$trustLedgerEvsaFen();

    public double realmGet$totalDeposits();

    public double realmGet$totalWithdrawals();

    public double realmGet$trustAntDepositAmount();
}
