package io.realm;

import au.com.dorrafen.docservices.models.realm.OfficeLedgerMatterRm;
import au.com.dorrafen.docservices.models.realm.OfficeLedgerRm;

public interface g4_2 {
    String realmGet$matterId();
    void realmSet$matterId(String value);
    double realmGet$officeLedgerCreditsBalance();
    void realmSet$officeLedgerCreditsBalance(double value);
    RealmList<OfficeLedgerMatterRm> realmGet$officeLedgerEvsaFen();
    void realmSet$officeLedgerEvsaFen(RealmList<OfficeLedgerMatterRm> value);
    double realmGet$officeLedgerUnpaidAnticipatedDisbursements();
    void realmSet$officeLedgerUnpaidAnticipatedDisbursements(double value);
}
