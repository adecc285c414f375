/*
 * Holds the result of an OAuth login: the access and refresh tokens with their type and expiry,
 * plus user and firm details read from the access token's JWT payload. After setAccessToken, a
 * caller runs validate to decode the payload and fill expiry, firm, user, staff, region,
 * environment and country code. Region and environment then drive getLocaleByRegion, isTest and
 * isLiveb. Expiry checks compare the stored exp second against the clock through
 * getTokenRemainingTime, and updateWith copies a newer token set into this instance without
 * touching the identity fields.
 */
package au.com.dorrafen.docservices.models;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import au.com.dorrafen.services.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import app.support.Locales;
import org.json.JSONException;
import org.json.JSONObject;

public class OauthAuthenticationData {

    /**
     * Each constant carries an integer that matches the countryCode claim; fromOrdinal searches
     * those values and throws IllegalArgumentException for any number outside 0 to 5.
     */
    public enum CountryCode {
        AU(0),
        UK(1),
        US(2),
        CA(3),
        IE(4),
        NZ(5)
        ;

        private static CountryCode[] allValues = values();

        private final int value;

        CountryCode(int ordinalValue) {
            this.value = ordinalValue;
        }

        public static CountryCode fromOrdinal(int value) {
            for (CountryCode s : allValues) {
                if (s.value == value)
                    return s;
            }
            throw new IllegalArgumentException("Invalid index " + value);
        }
    };

    /**
     * toString returns the lower-case value, which is what isTest and isLiveb compare against the
     * token's environment string.
     */
    public enum Environment {
        Test("test"),
        Live("live"),
        LiveB("liveb");

        private final String value;

        Environment(String value) {
            this.value = value;
        }

        public String toString() {
            return this.value;
        }
    };

    private static final long EXPIRING_THRESHOLD = 60; // 1min before expiry time
    private static final long EXPIRED_BUFFER = 10;     // by default, token is treated as expired 10s before expiry time
    String access_token, refresh_token;
    /**
     * Both hold seconds since the epoch; 0 means no token has been validated, which
     * getTokenRemainingTime treats as unknown.
     */
    long expiry = 0, refreshExpiry = 0;
    String token_type = "";
    String message = "";
    JSONObject authParams = null;
    String mfanonce = "";
    String error_description = "";
    String secret = "";

    private String region;
    private int countryCode;
    private String environment;
    private String userId;
    private String firmId;
    private int firmType;
    private String staffId;

    public UserInfo userInfo;

    public String leapDesignToken = "";

    /**
     * It gets the remaining time until the access token expires.
     *
     * @return seconds remaining. returns yet null when expiry is yet unknown
     * */
    private Long getTokenRemainingTime() {
        if (expiry == 0) {
            Log.e("Token Expiry", "getTokenRemainingTime: expiry is 0");
            return null;
        }

        // Milliseconds are cut to whole seconds to match exp in the payload. Example: expiry 1000
        // at now 950 gives 50 seconds remaining.
        long expiredAt = System.currentTimeMillis() / 1000;
        long remainingTime = expiry - expiredAt;
        Log.d("Token Expiry", "Token has " + remainingTime + " seconds remaining");
        return remainingTime;
    }

    public String getAccessToken() {
        return access_token;
    }

    public long getAccessTokenExpiry() {
        return expiry;
    }

    public JSONObject getAuthParams() {
        return authParams;
    }

    /**
     * Yields for example "Bearer abc" when token_type is Bearer; a null access token prints as the
     * text null.
     */
    public String getAuthenticationHeaderString() {
        // format it for the "Authorization" header
        return String.format("%s %s", this.token_type, this.access_token);
    }

    /**
     * countryCode stays 0 when the token had no countryCode claim, so this then returns AU.
     */
    public CountryCode getCountryCode() {
        return CountryCode.fromOrdinal(countryCode);
    }

    public String getEnvironment() {
        return environment;
    }

    public String getError_description() {
        return error_description;
    }

    public String getFirmId() {
        return firmId;
    }

    public int getFirmType() {
        return firmType;
    }

    /**
     * Takes the first letter of the first and last word of the full name, so "Ada King Lovelace"
     * gives "AL" and a single word gives one letter. Blank first and last names leave only a
     * space, which yields no tokens and returns an empty string. getUserFullName reads userInfo,
     * so userInfo must be set first.
     */
    public String getInitials() {
        String name = getUserFullName();
        StringTokenizer tk = new StringTokenizer(name, " ");
        List<String> parts = new ArrayList<>();
        while(tk.hasMoreTokens()) {
            String part = tk.nextToken();
            if (part.length()>0) {
                parts.add(part.substring(0, 1));
            }
        }

        if (parts.size()>0) {
            if (parts.size()==1) {
                return parts.get(0);
            }
            return parts.get(0) + parts.get(parts.size()-1);
        }
        return "";
    }

    public Locale getLocaleByRegion() {
        // A null region becomes an empty string here, so it falls to the default case along with
        // unmatched codes such as nz.
        String userRegionLc = StringUtil.nonNullString(region).toLowerCase();
        Locale userLocale;
        switch (userRegionLc) {
            case "au":
                userLocale = Locales.localeAu;
                break;
            case "uk":
                userLocale = Locales.localeUk;
                break;
            case "ca":
                userLocale = Locales.localeCanada;
                break;
            case "us":
                userLocale = Locales.localeUs;
                break;
            case "ie":
                userLocale = Locales.localeIe;
                break;
            default:
                userLocale = Locale.getDefault();
        }
        return userLocale;
    }

    public String getMessage() {
        return message;
    }

    public String getMfaNonce() {
        return mfanonce;
    }

    public long getRefreshExpiry() {
        return refreshExpiry;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getRegion() {
        return region;
    }

    public String getSecret() {
        return secret;
    }

    public String getSomeNull() {
        return null;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getTokenType() {
        return token_type;
    }

    public String getUserFullName() {
        String firstName = userInfo.firstName == null ? "" : userInfo.firstName;
        String lastName = userInfo.lastName == null ? "" : userInfo.lastName;
        return firstName.trim() + " " + lastName.trim();
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Gives a placeholder in the test environment with AU region and country code and empty IDs;
     * it has no token, so expiry stays 0 and both expiry checks return false.
     */
    public static OauthAuthenticationData mockAuthenticationData() {
        OauthAuthenticationData newData = new OauthAuthenticationData();
        newData.userId = "";
        newData.firmId = "";
        newData.staffId = "";
        newData.region = "au";
        newData.countryCode = 0;
        newData.environment = "test";
        return newData;
    }
    public boolean isLiveb() {
        return Environment.LiveB.toString().equals(environment);
    }

    public boolean isTest() {
        return Environment.Test.toString().equals(environment);
    }

    /**
     * Checks if JWT access token is already expired or about to be expired.
     * By default it checks with delta of 10s.
     */
    public boolean isTokenExpired() {
        // Unknown expiry counts as not expired. Example: with 5 seconds remaining, 5 <= 10 so this
        // returns true; a token already past exp has a negative remaining time and also returns
        // true.
        Long remainingTime = getTokenRemainingTime();
        if (remainingTime == null) {
            return false;
        }
        return remainingTime <= EXPIRED_BUFFER;
    }

    /**
     * Checks if JWT access token is about to be expired.
     * By default, this method check with delta of 1 minute.
     *
     * @return true if is expiring. false otherwise
     */
    public boolean isTokenExpiring() {
        Long remainingTime = getTokenRemainingTime();
        if (remainingTime == null) {
            return false;
        }
        // The two checks do not overlap: remaining 50 gives expiring true and expired false, while
        // remaining 10 or less is only expired. Remaining 60 or more is neither.
        return remainingTime > EXPIRED_BUFFER && remainingTime < EXPIRING_THRESHOLD;
    }

    public void setAccessToken(String accessToken) {
        this.access_token = accessToken;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMfaNonce(String mfanonce) {
        this.mfanonce = mfanonce;
    }

    public void setRefreshToken(String refreshToken) {
        this.refresh_token = refreshToken;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setTokenType(String tokenType) {
        this.token_type = tokenType;
    }

    /**
     * Copies only token-related fields; userId, firmId, region, environment and the other identity
     * fields keep their current values, so validate must run again if they should follow the new
     * token.
     */
    public void updateWith(OauthAuthenticationData newData) {
        if (newData==null) {
            Log.d("OauthAuthenticationData", "updateWith: newData is null");
            return;
        }
        expiry = newData.expiry;
        refreshExpiry = newData.refreshExpiry;
        access_token = newData.access_token;
        refresh_token = newData.refresh_token;
        token_type = newData.token_type;
        authParams = newData.authParams;
    }

    /**
     * Validate the JWT access token and fill up the essential data
     * for the authenticated user.
     * @return true if no error detected
     */
    public boolean validate() {
        if (TextUtils.isEmpty(access_token)) {
            return false;
        }
        // A JWT has header, payload and signature separated by dots; only the middle part is
        // decoded.
        String[] parts = access_token.split("\\.");
        if (parts.length!=3) {
            // wrong JWT token
            return false;
        }
        String base64EncodedPayload = parts[1];
        String jsonString = null;
        try {
            byte[] decodedAsBytes = Base64.decode(base64EncodedPayload, Base64.URL_SAFE);
            jsonString = new String(decodedAsBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        }

        String tokenRegion;
        String tokenEnvironment;
        try {
            JSONObject token = new JSONObject(jsonString);

            // getLong, getString and getInt throw JSONException when a key is missing, so every
            // claim here except countryCode is required for validate to return true.
            expiry = token.getLong("exp");
            refreshExpiry = expiry + 2591990L;    // refresh expiry 30 days minus 10s later.

            // extract structures
            firmId = token.getString("firmId");
            firmType = token.getInt("firmType");

            // retrieve some important parameters
            userId = token.getString("userId");
            staffId = token.getString("staffId");
            tokenRegion = token.getString("region");
            tokenEnvironment = token.getString("environment");
            if (token.has("countryCode")) {
                countryCode = token.getInt("countryCode");
            }
            authParams = token;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // Region and environment are assigned only after all claims were read. Expiry, firm, user
        // and staff fields were written as they were read, so a failed parse can leave those
        // partly updated.
        region = tokenRegion;
        environment = tokenEnvironment;
        return true;
    }
}
