package io.realm;

import au.com.dorrafen.docservices.models.realm.FirmDetailsRm;
import au.com.dorrafen.docservices.models.realm.FirmRm;
import au.com.dorrafen.docservices.models.realm.StaffRm;

public interface FirmRmRealmInterface {
    FirmDetailsRm realmGet$firmDetails();
    void realmSet$firmDetails(FirmDetailsRm value);
    RealmList<StaffRm> realmGet$staff();
    void realmSet$staff(RealmList<StaffRm> value);
}
