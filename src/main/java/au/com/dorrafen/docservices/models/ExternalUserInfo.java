package au.com.dorrafen.docservices.models;

import org.parceler.Parcel;

/**
 * The user's link to an external account (their mail account), as part of UserInfo.
 */
@Parcel
public class ExternalUserInfo {
    String email;
    String userName;
    boolean isLinked;

    public String getEmail() {
        return email;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isLinked() {
        return isLinked;
    }
}
