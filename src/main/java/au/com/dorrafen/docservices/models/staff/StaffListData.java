/*
 * Groups a firm's name, id and test flag with its staff entries; getStaffList and setStaffList
 * swap null for an empty list, so callers can iterate without a null check.
 */
package au.com.dorrafen.docservices.models.staff;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class StaffListData {

    public String name;

    public String firmId;

    public boolean isTestFirm;

    List<StaffListEntry> staffList;

    public String getFirmId() {
        return firmId;
    }

    public String getName() {
        return name;
    }

    public List<StaffListEntry> getStaffList() {
        if (staffList == null) {
            // This new empty list is not stored, so anything added to it is lost; call
            // setStaffList to keep a list.
            return new ArrayList<>();
        }
        return staffList;
    }

    public boolean isTestFirm() {
        return isTestFirm;
    }

    public boolean isValid() {
        // Only null fails here; an empty name or firm id still passes.
        return name != null && firmId != null;
    }

    public void setStaffList(List<StaffListEntry> staffList) {
        this.staffList = staffList == null ? new ArrayList<StaffListEntry>() : staffList;
    }
}
