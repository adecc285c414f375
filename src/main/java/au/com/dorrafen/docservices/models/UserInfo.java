/*
 * Holds the signed-in user's fields with package-private access, which lets UserInfo$$Parcelable
 * in the same package read and set them directly. sub, env, userType and status have no getter or
 * setter in this class. getUsername builds the display name from firstName and lastName.
 */
package au.com.dorrafen.docservices.models;

import android.text.TextUtils;

import org.parceler.Parcel;

/**
 * The signed-in user as the identity service describes them; stored as UserInfoRm.
 */
@Parcel
public class UserInfo {
    String sub;
    String env;
    String userId;
    String firmId;
    String staffId;
    String region;
    String email;
    String firstName;
    String lastName;
    /**
     * A nested object, parceled through its own wrapper rather than as plain strings.
     */
    ExternalUserInfo externalUser;
    String userType;
    String firmName;
    int status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirmId() {
        return firmId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public ExternalUserInfo getExternalUser() {
        return externalUser;
    }

    public void setExternalUser(ExternalUserInfo externalUser) {
        this.externalUser = externalUser;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    /**
     * First and last name, the empty one left out.
     */
    public String getUsername() {
        // Examples: "Ana" and null give "Ana"; null and "Lee" give "Lee"; "" and "" give ""; both
        // null give "". TextUtils.isEmpty does not trim, so a name made only of spaces counts as
        // filled in.
        if (TextUtils.isEmpty(firstName)) {
            return lastName == null ? "" : lastName;
        }
        return TextUtils.isEmpty(lastName) ? firstName : firstName + " " + lastName;
    }
}
