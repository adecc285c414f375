package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class FirmRm extends RealmObject {
    FirmDetailsRm firmDetails;
    /**
     * A managed firm returns a live list here. An unmanaged firm holds null until the list is set.
     */
    RealmList<StaffRm> staff;

    public FirmDetailsRm getFirmDetails() {
        return firmDetails;
    }

    public RealmList<StaffRm> getStaff() {
        return staff;
    }

    public void setFirmDetails(FirmDetailsRm firmDetails) {
        this.firmDetails = firmDetails;
    }

    public void setStaff(RealmList<StaffRm> staff) {
        this.staff = staff;
    }
}
