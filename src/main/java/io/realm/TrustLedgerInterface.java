package io.realm;

import au.com.dorrafen.services.models.realm.accounting.TrustLedger;
import au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter;

public interface TrustLedgerInterface {
    String realmGet$matterId();
    void realmSet$matterId(String value);
    RealmList<au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter> realmGet$trustLedgerEvsaFen();
    void realmSet$trustLedgerEvsaFen(RealmList<au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter> value);
    double realmGet$totalDeposits();
    void realmSet$totalDeposits(double value);
    double realmGet$totalWithdrawals();
    void realmSet$totalWithdrawals(double value);
    double realmGet$trustAntDepositAmount();
    void realmSet$trustAntDepositAmount(double value);
}
