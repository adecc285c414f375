package au.com.dorrafen.services.models.InfoTrack;

/**
 * The token endpoint's reply, tagged with the user name that logged in.
 */
public class InfoTrackAuthData {
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
