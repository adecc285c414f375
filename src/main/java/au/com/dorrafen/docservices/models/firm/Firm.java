package au.com.dorrafen.docservices.models.firm;

import au.com.dorrafen.docservices.models.staff.Staff;

import java.util.ArrayList;
import java.util.List;

/**
 * The firm as the document service returns it: its details and its staff. Stored as FirmRm.
 */
public class Firm {
    FirmDetails firmDetails;
    List<Staff> staff;

    public FirmDetails getFirmDetails() {
        return firmDetails;
    }

    /**
     * The firm's staff; empty when the firm came without any.
     */
    public List<Staff> getStaffList() {
        return staff == null ? new ArrayList<>() : staff;
    }
}
