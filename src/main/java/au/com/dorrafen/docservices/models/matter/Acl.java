/*
 * Holds an access list of staff roles and decides whether a given staff id may open the guarded
 * item; the list restricts access only when it is enabled and names at least one role.
 */
package au.com.dorrafen.docservices.models.matter;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Acl {
    boolean enabled;
    List<StaffRole> staffList;

    public Acl() {
    }

    public List<StaffRole> getStaffList() {
        return staffList;
    }

    /**
     * Example: enabled with roles "7" and "9", the id "9" gives true and "3" gives false. When
     * disabled, or when the list is null or empty, every id gives true. A null id against an
     * enabled, non-empty list throws NullPointerException.
     */
    public boolean isAccessible(String loggedInStaffId) {
        if(isEnabled()) {
            if (staffList == null || staffList.size() == 0)
                return true;

            for (StaffRole staffRole : staffList) {
                if (loggedInStaffId.equals(staffRole.id))
                    return true;
            }

            return false;
        }
        return true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStaffList(List<StaffRole> staffList) {
        this.staffList = staffList;
    }
}
