/*
 * Ties a firm's details to its staff list as a single Realm object. The public accessors route
 * through realmGet$/realmSet$ so that a managed proxy can back them.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class FirmRm extends RealmObject implements io.realm.FirmRmRealmInterface {
    /**
     * The firmDetails field is a single link, and staff is a to-many RealmList; either can be null
     * on an unmanaged instance until it is set.
     */
    FirmDetailsRm firmDetails;
    RealmList<StaffRm> staff;

    public FirmDetailsRm getFirmDetails() {
        return realmGet$firmDetails();
    }

    public RealmList<StaffRm> getStaff() {
        return realmGet$staff();
    }

    public void setFirmDetails(FirmDetailsRm firmDetails) {
        realmSet$firmDetails(firmDetails);
    }

    /**
     * Replaces the whole list reference; nothing here merges it with the existing entries.
     */
    public void setStaff(RealmList<StaffRm> staff) {
        realmSet$staff(staff);
    }

    public FirmDetailsRm realmGet$firmDetails() {
        return firmDetails;
    }

    public void realmSet$firmDetails(FirmDetailsRm value) {
        this.firmDetails = value;
    }

    public RealmList<StaffRm> realmGet$staff() {
        return staff;
    }

    public void realmSet$staff(RealmList<StaffRm> value) {
        this.staff = value;
    }
}
