package io.realm;

import au.com.dorrafen.docservices.models.realm.OfficeLedgerMatterRm;

public interface g4_2 {
    String realmGet$matterId();
    double realmGet$officeLedgerCreditsBalance();
    RealmList<OfficeLedgerMatterRm> realmGet$officeLedgerEvsaFen();
    double realmGet$officeLedgerUnpaidAnticipatedDisbursements();
}
