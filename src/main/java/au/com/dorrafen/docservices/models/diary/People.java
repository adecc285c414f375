package au.com.dorrafen.docservices.models.diary;

import android.text.TextUtils;

import org.parceler.Parcel;

/**
 * An organizer or attendee of a calendar item: a staff member or any email address. Stored as
 * PeopleRm.
 */
@Parcel
public class People implements java.io.Serializable {
    public String staffId;
    public String address;
    public String name;
    public boolean selected;

    /**
     * The name, else the address.
     */
    public String getDisplayName() {
        return TextUtils.isEmpty(name) ? address : name;
    }

    /**
     * First letters of the first two words of the display name.
     */
    public String getInitials() {
        String displayName = getDisplayName();
        if (TextUtils.isEmpty(displayName) || displayName.trim().isEmpty()) {
            return "";
        }
        String[] words = displayName.trim().split("\\s+");
        String initials = words[0].substring(0, 1);
        if (words.length > 1) {
            initials += words[1].substring(0, 1);
        }
        return initials.toUpperCase();
    }
}
