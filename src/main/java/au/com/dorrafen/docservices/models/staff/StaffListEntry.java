/*
 * Holds the shorter staff summary kept in a StaffListData: id, names, initials and contact
 * details. It indexes, sorts, matches and searches the same way Staff does: by surname initial, by
 * surname ignoring case, by staff id, and over the same six text fields. It converts to a full
 * Staff or to the services Staff model.
 */
package au.com.dorrafen.docservices.models.staff;

import au.com.dorrafen.services.util.StringUtil;

import app.indexing.IndexedItemBase;

import org.parceler.Parcel;

import app.text.StringUtils;

@Parcel
public class StaffListEntry extends IndexedItemBase<StaffListEntry, String, String> {

    public static final String DEFAULT_INDEX_TITLE = "#";

    String staffId;

    String firstName;
    String lastName;
    String middleName;
    String phone;
    String mobile;
    String email;
    String initials;

    public String getDisplayName() {
        return StringUtil.nonNullString(getFirstName()) + " " + StringUtil.nonNullString(getLastName());
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return staffId;
    }

    public String getInitials() {
        return initials;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobile() {
        return mobile;
    }


    public String getPhone() {
        return phone;
    }

    public String getStaffId() {
        return staffId;
    }


    /**
     * Entries carry no delete marker, so isDeleted returns false and isValid is true for every
     * entry.
     */
    public boolean isDeleted() {
        return false;
    }

    public boolean isValid() {
        return !isDeleted();
    }

    @Override
    public String getIndexKey() {
        // "o'brien" gives "O"; when the cleaned surname is empty the key is "#".
        String k = StringUtil.nonNullString(lastName);
        if (k.length() == 0) {
            return DEFAULT_INDEX_TITLE;
        }

        return k.substring(0, 1).toUpperCase();
    }

    @Override
    public String getDefaultIndexKey() {
        return DEFAULT_INDEX_TITLE;
    }

    @Override
    public boolean isSameItem(StaffListEntry other) {
        // Entries match only on the same staff id, compared case-sensitively; a null other never
        // matches.
        return other == null ? false : StringUtils.equalsCaseSensitive(staffId, other.staffId);
    }

    @Override
    public boolean contains(String query) {
        // A null or empty query matches nothing.
        if (query == null || query.length() == 0) {
            return false;
        }
        String[] contents = new String[] {
                StringUtil.nonNullString(getFirstName()),
                StringUtil.nonNullString(getMiddleName()),
                StringUtil.nonNullString(getLastName()),
                StringUtil.nonNullString(getPhone()),
                StringUtil.nonNullString(getEmail()),
                StringUtil.nonNullString(getMobile())
        };
        return StringUtil.containsQueryText(contents, query);
    }

    @Override
    public int compareTo(StaffListEntry other) {
        // Only the surname is compared, ignoring case; equal surnames give 0, so their relative
        // order is left to the sort that calls this.
        String myLname = StringUtil.nonNullString(lastName);
        return myLname.compareToIgnoreCase(StringUtil.nonNullString(other.getLastName()));
    }

    /**
     * Convert to the full Staff model.
     */
    public Staff toStaff() {
        // Email is not copied, and the other Staff fields keep Java defaults: rates are 0.0,
        // status 0 makes isEnabled true, and deleteCode 0 makes isDeleted false.
        Staff staff = new Staff();
        staff.staffId = this.staffId;
        staff.firstName = this.firstName;
        staff.lastName = this.lastName;
        staff.middleName = this.middleName;
        staff.initials = this.initials;
        staff.mobile = this.mobile;
        staff.phone = this.phone;

        return staff;
    }

    /**
     * Convert to V1 Staff model.
     */
    public au.com.dorrafen.services.models.Staff toStaffV1() {
        // Copies the same seven fields as toStaff; no rates are set, since an entry has none.
        au.com.dorrafen.services.models.Staff staff = new au.com.dorrafen.services.models.Staff();
        staff.setStaffId(this.staffId);
        staff.setFirstName(this.firstName);
        staff.setLastName(this.lastName);
        staff.setMiddleName(this.middleName);
        staff.setInitials(this.initials);
        staff.setMobile(this.mobile);
        staff.setPhone(this.phone);

        return staff;
    }
}
