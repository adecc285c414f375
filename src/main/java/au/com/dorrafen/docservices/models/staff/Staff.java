/*
 * Holds one staff member's identity, contact details, flags and six rates. Gson fills it from
 * JSON, and Staff$$Parcelable copies it across parcels by reading its package-private fields
 * directly. Through IndexedItemBase it provides an index key from the surname, a sort order by
 * surname, sameness by staff id and a text search over the name and contact fields. toStaffV1
 * copies part of it into the services model of the same name.
 */
package au.com.dorrafen.docservices.models.staff;

import au.com.dorrafen.services.util.StringUtil;

import app.indexing.IndexedItemBase;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import app.text.StringUtils;

@Parcel
public class Staff extends IndexedItemBase<Staff, String, String> {

    public static final String DEFAULT_INDEX_TITLE = "#";

    /**
     * The JSON key "__id" fills staffId; getId and getStaffId both return it, and isValid and
     * isSameItem rely on it.
     */
    @SerializedName("__id")
    String staffId;
    String firstName;
    String lastName;
    String middleName;
    String phone;
    String mobile;
    String email;
    String fullName;
    String initials;
    String branch;
    String immigLicence;
    String qualifications;
    String legalFullName;

    String firmReference;
    String fax;

    String userId;
    /**
     * Read only by isDeleted, where 1 means deleted and every other value means present.
     */
    int deleteCode;
    boolean autoTime;
    /**
     * isEnabled treats 0 as enabled and any other value as disabled, so a newly constructed Staff
     * starts out enabled.
     */
    int status;

    /**
     * The six rates stay separate doubles; toStaffV1 lists them in order from rate1 to rate6.
     */
    double rate1;
    double rate2;
    double rate3;
    double rate4;
    double rate5;
    double rate6;

    String certificates;
    String title;


    public String getDisplayName() {
        // The space is inserted every time: first name "Ann" and last name "Lee" give "Ann Lee".
        return StringUtil.nonNullString(getFirstName()) + " " + StringUtil.nonNullString(getLastName());
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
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

    public String getTitle() {
        return title;
    }

    public String getStaffId() {
        return staffId;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public boolean hasEmail() {
        // hasEmail, hasMobile and hasPhone treat null and "" the same, as absent; a string of
        // spaces still counts as present.
        return !(email == null || email.isEmpty());
    }

    public boolean hasMobile() {
        return !(mobile == null || mobile.isEmpty());
    }

    public boolean hasPhone() {
        return !(phone == null || phone.isEmpty());
    }

    public boolean isAutoTime() {
        return autoTime;
    }

    public boolean isDeleted() {
        return deleteCode == 1;
    }

    public boolean isEnabled() {
        return 0 == status;
    }

    public boolean isValid() {
        // An empty id fails just as null does, so a Staff built without an id is not valid.
        return staffId != null && staffId.length() > 0;
    }

    public void setAutoTime(boolean autoTime) {
        this.autoTime = autoTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getIndexKey() {
        // The key is the upper-cased first letter of the surname, so "smith" gives "S"; when the
        // cleaned surname is empty the key falls back to "#".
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
    public boolean isSameItem(Staff other) {
        // Sameness rests only on the staff id, compared case-sensitively, so two records with
        // different names but the same id count as the same item.
        return other == null ? false : StringUtils.equalsCaseSensitive(this.staffId, other.staffId);
    }

    @Override
    public boolean contains(String query) {
        // A null or empty query matches nothing rather than everything.
        if (query == null || query.length() == 0) {
            return false;
        }
        // Only first, middle and last name, phone, email and mobile are searched; initials, title
        // and the other fields are not.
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
    public int compareTo(Staff other) {
        // Only the surname is compared, ignoring case, so "adams" sorts before "Baker" and two
        // equal surnames compare as 0.
        String myLname = StringUtil.nonNullString(lastName);
        return myLname.compareToIgnoreCase(StringUtil.nonNullString(other.getLastName()));
    }


    /**
     * Convert to V1 Staff model.
     */
    public au.com.dorrafen.services.models.Staff toStaffV1() {
        // Only the id, names, initials, mobile, phone and rates are copied; email, title, status
        // and the remaining fields are not.
        au.com.dorrafen.services.models.Staff staff = new au.com.dorrafen.services.models.Staff();
        staff.setStaffId(this.staffId);
        staff.setFirstName(this.firstName);
        staff.setLastName(this.lastName);
        staff.setMiddleName(this.middleName);
        staff.setInitials(this.initials);
        staff.setMobile(this.mobile);
        staff.setPhone(this.phone);
        // collect the six rates into a list
        List<Double> rates = new ArrayList<>();
        rates.add(rate1);
        rates.add(rate2);
        rates.add(rate3);
        rates.add(rate4);
        rates.add(rate5);
        rates.add(rate6);
        staff.setRates(rates);

        return staff;
    }
}
