/*
 * Keeps a user name and password, and turns them into the form map of a password-grant token
 * request.
 */
package au.com.dorrafen.services.models.InfoTrack;

import java.util.HashMap;
import java.util.Map;

/**
 * The form fields of an OAuth 2 password grant.
 */
public class InfoTrackLoginParam {
    private final String userName;
    private final String password;

    public InfoTrackLoginParam(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    /**
     * Builds a new mutable map with three keys on each call; a null user name or password is
     * stored as a null value.
     */
    public Map<String, String> toParamsMap() {
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "password");
        map.put("username", userName);
        map.put("password", password);
        return map;
    }
}
