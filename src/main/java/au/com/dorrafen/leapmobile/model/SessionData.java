/*
 * Holds a signed-in session: app id and key, OAuth tokens, country, environment and a sandbox
 * flag. From these it builds environment managers, picks a currency, answers euro and pound
 * checks, judges whether the refresh token is still usable, and hands out a session id. Static
 * helpers build EnvironmentParams, choosing the sandbox or production set from UserManager's
 * authenticator flag. Parcelling writes a fixed sequence of fields that the Parcel constructor
 * reads back in the same order. Currency is resolved lazily from UserManager's firm details,
 * falling back to the country default.
 */
package au.com.dorrafen.leapmobile.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.docservices.models.firm.Currency;
import au.com.dorrafen.docservices.models.firm.Currency.Code;
import au.com.dorrafen.docservices.models.firm.FirmDetails;
import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.services.models.AuthenticationData;
import au.com.dorrafen.services.util.EnvironmentManager;
import au.com.dorrafen.services.util.EnvironmentManager.Country;
import au.com.dorrafen.services.util.EnvironmentParams;

import app.push.UserManager;

import java.util.UUID;

import app.docs.util.StringUtilsKt;

public class SessionData implements Parcelable {
    /**
     * Starts as a plain random UUID; getSessionId(true) replaces it with the prefixed form from
     * newSessionId.
     */
    private String sessionId = UUID.randomUUID().toString();
    private final String appId;
    private final String appKey;
    private final AuthenticationData authenticationData;
    private final Country country;
    private final EnvironmentManager.Environment environment;
    private final boolean sandbox;
    private OauthAuthenticationData oauthData;
    private Currency currency;

    public SessionData(String appId, String appKey, OauthAuthenticationData oauthData, Country country, EnvironmentManager.Environment environment, boolean sandbox) {
        this.appId = appId;
        this.appKey = appKey;
        // This constructor always leaves authenticationData null; only a Parcel can supply it.
        this.authenticationData = null;
        this.country = country;
        this.environment = environment;
        this.sandbox = sandbox;
        this.oauthData = oauthData;
    }

    /**
     * Create a simulated session
     */
    public static SessionData dummySessionData() {
        // The app id and key are empty, so hasValidRefreshToken returns false for this session
        // whatever its tokens hold.
        return new SessionData(
                "",
                "",
                OauthAuthenticationData.mockAuthenticationData(),
                Country.Australia,
                EnvironmentManager.Environment.Test,
                false);
    }

    /**
     * The read order must match writeToParcel. oauthData is rebuilt from its tokens, whose claims
     * validate reads again. currency and sessionId are not restored, so they start null or fresh.
     */
    protected SessionData(Parcel in) {
        appId = in.readString();
        appKey = in.readString();
        // The class loader is passed so readParcelable can find AuthenticationData's CREATOR.
        authenticationData = in.readParcelable(AuthenticationData.class.getClassLoader());
        country = (Country) in.readSerializable();
        environment = (EnvironmentManager.Environment) in.readSerializable();
        // The flag travels as an int: 1 means true and any other value means false, matching
        // writeToParcel's 1/0.
        sandbox = in.readInt() == 1;
        String accessToken = in.readString();
        String refreshToken = in.readString();
        String tokenType = in.readString();
        // When the access token is null, the refresh token and token type that were read are
        // dropped and oauthData stays null.
        if (accessToken != null) {
            oauthData = new OauthAuthenticationData();
            oauthData.setAccessToken(accessToken);
            oauthData.setRefreshToken(refreshToken);
            oauthData.setTokenType(tokenType);
            oauthData.validate();
        }
    }

    /**
     * The client id and secret are each set twice, once with the flag true and once with false, so
     * both variants are filled.
     */
    private static EnvironmentParams createSandboxParams() {
        EnvironmentParams environmentParams = new EnvironmentParams();

        environmentParams.setDocApiClientId( "YOUR_DOC_API_CLIENT_ID_1", true );
        environmentParams.setDocApiSecret( "YOUR_DOC_API_SECRET_1", true );
        environmentParams.setDocApiClientId( "YOUR_DOC_API_CLIENT_ID_2", false );
        environmentParams.setDocApiSecret( "YOUR_DOC_API_SECRET_2", false );
        return environmentParams;
    }

    public static EnvironmentParams getEnvironmentParams() {
        // The choice comes from UserManager's authenticator flag rather than this session's
        // sandbox field.
        return getEnvironmentParamsFor(UserManager.INSTANCE.isAuthenticator());
    }

    public static EnvironmentParams getEnvironmentParamsFor(boolean sandbox) {
        EnvironmentParams environmentParams = new EnvironmentParams();

        if (sandbox) {
            environmentParams = createSandboxParams();
        } else {
            environmentParams = createProductionParams();
        }

        return environmentParams;
    }

    private static EnvironmentParams createProductionParams() {
        EnvironmentParams environmentParams = new EnvironmentParams();

        environmentParams.setDocApiClientId( "YOUR_DOC_API_CLIENT_ID_3", true );
        environmentParams.setDocApiSecret( "YOUR_DOC_API_SECRET_3", true );
        environmentParams.setDocApiClientId( "YOUR_DOC_API_CLIENT_ID_4", false );
        environmentParams.setDocApiSecret( "YOUR_DOC_API_SECRET_4", false );

        return environmentParams;
    }

    private String newSessionId() {
        // Joins randomString(6, false) and a UUID with an underscore; the UUID part alone is 36
        // characters.
        return StringUtilsKt.randomString(6, false) + "_" + UUID.randomUUID().toString();
    }

    public static final Creator<SessionData> CREATOR = new Creator<SessionData>() {
        @Override
        public SessionData createFromParcel(Parcel in) {
            return new SessionData(in);
        }

        @Override
        public SessionData[] newArray(int size) {
            return new SessionData[size];
        }
    };

    public AuthenticationData getAuthenticationData() {
        return authenticationData;
    }

    public Country getCountry() {
        return country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Currency getCurrency() {
        // While the field is null, firm details are read from UserManager on every call. Their
        // currency wins; without firm details, the country default is used, for example
        // Currency.defaultCurrency(Country.UK).
        if (currency == null) {
            FirmDetails firmDetails = UserManager.INSTANCE.getFirmDetails();
            Currency currency;
            if (firmDetails != null) {
                return firmDetails.getCurrency();
            } else {
                currency = Currency.defaultCurrency(country);
            }
            return currency;
        }
        return currency;
    }

    public EnvironmentManager createEnvironmentManager() {
        // Uses the application instance as context; the overload below takes an explicit one.
        return new EnvironmentManager(MobileApplication.getInstance(), country, environment, getEnvironmentParams(), sandbox);
    }

    public EnvironmentManager createEnvironmentManager(Context context) {
        return new EnvironmentManager(context, country, environment, getEnvironmentParams(), sandbox);
    }

    public OauthAuthenticationData getOauthData() {
        return oauthData;
    }

    public OauthAuthenticationData getOauthAuthenticationData() {
        return oauthData;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getStaffId() {
        // Without OAuth data there is no staff id; authenticationData is not consulted here,
        // unlike getUserId.
        return oauthData == null ? null : oauthData.getStaffId();
    }

    public String getUserId() {
        // When oauthData is null, authenticationData is used if present. Sessions built with the
        // public constructor have neither in that case, and null is returned.
        if (oauthData != null) {
            return oauthData.getUserId();
        }
        return authenticationData != null ? authenticationData.getUserId() : null;
    }

    public String getAppId() {
        return appId;
    }

    public boolean usesEuro() {
        // IE always counts as euro. UK counts as euro only when the currency is null or EUR, and
        // every other country gives false. For example, UK with a null currency makes both
        // usesEuro and usesPound return true.
        if (getCountry() == Country.IE) {
            return true;
        } else {
            Currency currency = getCurrency();
            return getCountry() == Country.UK && (currency == null || currency.getCurrecyCode() == Code.EUR) ;
        }
    }

    public boolean usesPound() {
        Currency currency = getCurrency();
        // Only UK can answer true; a null currency is treated as pounds.
        return getCountry() == Country.UK && (currency == null || currency.getCurrecyCode() == Code.GBP) ;
    }

    public boolean hasValidRefreshToken() {
        if (oauthData == null) {
            return false;
        }
        oauthData.getAccessTokenExpiry();
        long refreshExpiry = oauthData.getRefreshExpiry();
        // Expiry is compared in whole seconds. With refreshExpiry 500, now 500 still counts as
        // valid because the test is strictly greater; now 501 counts as expired.
        long now = System.currentTimeMillis() / 1000;
        boolean expired = now > refreshExpiry;
        Log.d("SESSION_DATA", ">>>> expiry : " + refreshExpiry + " current : " + now);
        // All four must hold: the refresh token is not expired, the app key and app id are
        // non-empty, and a refresh token is present.
        return !expired && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(oauthData.getRefreshToken());
    }

    public String getSessionId(boolean forceRefresh) {
        // A forced refresh also replaces the stored id, so later non-forced calls return the new
        // value.
        if (forceRefresh) {
            this.sessionId = newSessionId();
        }
        return sessionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the order the Parcel constructor reads; changing one requires
        // changing the other.
        dest.writeString(appId);
        dest.writeString(appKey);
        // flags are passed through so nested parcelling honours the caller's write flags.
        dest.writeParcelable(authenticationData, flags);
        dest.writeSerializable(country);
        dest.writeSerializable(environment);
        dest.writeInt(sandbox ? 1 : 0);
        // Only these three token strings of oauthData are written. A null access token is how the
        // reader learns there was no OAuth data.
        dest.writeString(oauthData != null ? oauthData.getAccessToken() : null);
        dest.writeString(oauthData != null ? oauthData.getRefreshToken() : null);
        dest.writeString(oauthData != null ? oauthData.getTokenType() : null);
    }
}
