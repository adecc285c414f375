/*
 * Holds the chosen country and environment for the app's backends, checks that the combination is
 * allowed, and serves service base URLs by delegating every URL getter to an EndpointConfig built
 * once in the constructor. Doc API credentials come from an EnvironmentParams whose production or
 * test slot is picked by isProductionEnv at each call. Static helpers turn region and environment
 * strings into the enums, while getLocale and getRegion map a country back to a locale or a region
 * string.
 */
package au.com.dorrafen.services.util;

import android.content.Context;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;

import java.util.Locale;

import app.support.Locales;

public class EnvironmentManager {

    /**
     * Country and environment are fixed at construction; only the credentials can be replaced
     * later.
     */
    private Country mCountry;
    private Environment mEnvironment;
    private EnvironmentParams mEnvironmentParams;

    private Context context;

    /**
     * Built from the same country, environment and liveB flag; every URL getter reads from it.
     */
    private EndpointConfig endpointConfig;

    /**
     * Delegates with liveB false, which skips the Australia-only restriction.
     */
    public EnvironmentManager(final Context context, final Country country, final Environment environment, final EnvironmentParams environmentParams) {
        this(context, country, environment, environmentParams, false);
    }

    /**
     * Throws RuntimeException when liveB is requested for anything other than Australia with Prod,
     * or when the credential slot chosen by the environment holds a null client id or secret. Only
     * the slot for the current environment is checked.
     */
    public EnvironmentManager(final Context context, final Country country, final Environment environment, final EnvironmentParams environmentParams, final boolean liveB) {
        if (liveB && (!country.equals(Country.Australia) || !environment.equals(Environment.Prod))) {
            throw new RuntimeException("Liveb is only available in Australia.");
        }

        this.mCountry = country;
        // mEnvironment must be set before the credential check, because isProductionEnv reads it.
        this.mEnvironment = environment;

        this.context = context;

        if(environmentParams.getDocApiClientId(isProductionEnv() ) == null || environmentParams.getDocApiSecret(isProductionEnv()) == null)
        {
            throw new RuntimeException("EnvironmentParams should not have null fields");
        }

        this.mEnvironmentParams = environmentParams;

        this.endpointConfig = new EndpointConfig(this.context, country, this.mEnvironment, liveB);
    }

    public static EnvironmentParams defaultEnvironmentParams() {
        // Fills both the production and test slots, so either environment passes the constructor's
        // null check.
        EnvironmentParams environmentParams = new EnvironmentParams();

        // set production docapi params
        environmentParams.setDocApiClientId("PROD_CLIENT_ID_PLACEHOLDER", true);
        environmentParams.setDocApiSecret("PROD_CLIENT_SECRET_PLACEHOLDER", true);

        // set test env docapi params
        environmentParams.setDocApiClientId("TEST_CLIENT_ID_PLACEHOLDER", false);
        environmentParams.setDocApiSecret("TEST_CLIENT_SECRET_PLACEHOLDER", false);

        return environmentParams;
    }

    /**
     * Region "uk" becomes IE only for the IE country code, and "au" becomes NZ only for the NZ
     * code. Any other region throws RuntimeException, and a null region throws
     * NullPointerException from the string switch.
     */
    public static Country toCountry(String region, OauthAuthenticationData.CountryCode countryCode) {
        switch (region) {
            case "uk":
                return countryCode == OauthAuthenticationData.CountryCode.IE ? Country.IE : Country.UK;
            case "ca":
                return Country.CA;
            case "us":
                return Country.US;
            case "au": {
                return countryCode == OauthAuthenticationData.CountryCode.NZ ? Country.NZ : Country.Australia;
            }
            default:
                throw new RuntimeException("Invalid country");
        }
    }

    /**
     * "live" and "liveb" both map to Prod, since the liveB choice is passed to the constructor
     * separately; Dev is never returned. Unknown text throws RuntimeException.
     */
    public static Environment toEnvironment(final String environment) {
        switch (environment) {
            case "test":
                return Environment.Test;
            case "live":
            case "liveb":
                return Environment.Prod;
            default:
                throw new RuntimeException("Invalid environment");
        }
    }

    public String getAccountingPreferencesServiceBaseUrl() {
        return endpointConfig.getAccountingPreferencesServiceBaseUrl();
    }

    public String getAccountingServiceBaseUrl() {
        return endpointConfig.getAccountingServiceBaseUrl();
    }

    public String getAutoTimeBaseUrl() {
        return endpointConfig.getAutoTimeBaseUrl();
    }

    public String getCommunityBaseUrl() {
        return endpointConfig.getCommunityBaseUrl();
    }

    public Context getContext() {
        return context;
    }

    public Country getCountry() {
        return mCountry;
    }

    public String getDiaryBaseUrl() {
        return endpointConfig.getDiaryBaseUrl();
    }

    public String getDocApiBaseUrl() {
        return endpointConfig.getDocApiBaseUrl();
    }

    public String getDocApiClientId() {
        return mEnvironmentParams.getDocApiClientId(this.isProductionEnv());
    }

    public String getDocApiClientSecret() {
        return mEnvironmentParams.getDocApiSecret(this.isProductionEnv());
    }

    public String getDocApiPublicBaseUrl() {
        return endpointConfig.getDocApiPublicBaseUrl();
    }

    public Environment getEnvironment() {
        return mEnvironment;
    }

    public String getInfoTrackApiBaseUrl() {
        return endpointConfig.getInfoTrackApiBaseUrl();
    }

    public String getInfoTrackAuthBaseUrl() {
        return endpointConfig.getInfoTrackAuthBaseUrl();
    }

    public String getInfoTrackSearchBaseUrl() {
        return endpointConfig.getInfoTrackSearchBaseUrl();
    }

    public String getInfoTrackWebVoiBaseUrl() {
        return endpointConfig.getInfoTrackWebVoiBaseUrl();
    }

    public String getLCIntegrationBaseUrl() {
        return endpointConfig.getLCIntegrationBaseUrl();
    }

    public String getLawConnectIntegrationBaseUrl() {
        return endpointConfig.getLawConnectIntegrationBaseUrl();
    }

    public String getLeapDesignBaseUrl() {
        return endpointConfig.getLeapDesignBaseUrl();
    }

    /**
     * get country and region-specific locale
     * */
    public Locale getLocale(){
        // NZ and Australia take their locales from Locales, while UK and IE share Locale.UK; none
        // of the six current constants reaches the default branch.
        Locale locale;

        switch (mCountry) {
            case NZ:
                locale = Locales.localeNz;
                break;
            case CA:
                locale = Locale.CANADA;
                break;
            case US:
                locale = Locale.US;
                break;
            case UK:
            case IE:
                locale = Locale.UK;
                break;
            case Australia:
                locale = Locales.localeAu;
                break;
            default:
                locale = Locale.getDefault();
        }

        return locale;
    }

    public String getNotificationApiBaseUrl() {
        return endpointConfig.getNotificationApiBaseUrl();
    }

    public String getOauthBaseUrl() {
        return endpointConfig.getOauthBaseUrl();
    }

    public String getOptionsApiBaseUrl() {
        return endpointConfig.getOptionsApiBaseUrl();
    }

    public String getPrivacyUrl() {
        return endpointConfig.getPrivacyUrl();
    }

    /**
     * IE reports "uk" and NZ reports "nz"; toCountry accepts no "nz" and reaches NZ only through
     * "au" with the NZ country code.
     */
    public String getRegion() {
        String region;

        switch (mCountry) {
            case CA:
                region = "ca";
                break;
            case US:
                region = "us";
                break;
            case IE:
            case UK:
                region = "uk";
                break;
            case NZ:
                region = "nz";
                break;
            case Australia:
                region = "au";
                break;
            default:
                region = null;
                break;
        }

        return region;
    }

    public String getSchemaBaseUrl(){
        return endpointConfig.getSchemaBaseUrl();
    }

    public String getServiceBaseUrl() {
        return endpointConfig.getServiceBaseUrl();
    }

    public String getSiriusApiBaseUrl() {
        return endpointConfig.getSiriusApiBaseUrl();
    }

    public String getSupportUrl() {
        return endpointConfig.getSupportUrl();
    }

    public String getTwitterAlertUrl() {
        return endpointConfig.getTwitterAlertUrl();
    }

    public String getUserManagementBaseUrl() {
        return endpointConfig.getUserManagementBaseUrl();
    }

    public String getWopiApiBaseUrl() {
        return endpointConfig.getWopiApiBaseUrl();
    }

    public boolean isProductionEnv() {
        // Only Prod counts, so both Dev and Test read the test credential slot.
        return this.mEnvironment == Environment.Prod;
    }

    public boolean isSame(EnvironmentManager other) {
        // Compares country and environment only, so managers that differ in credentials or in the
        // liveB flag still count as the same.
        return (other.mCountry == mCountry) && (other.mEnvironment == mEnvironment);
    }

    public void setEnvironmentParams(EnvironmentParams mEnvironmentParams) {
        // Replaces the credentials used by later calls to getDocApiClientId and
        // getDocApiClientSecret.
        this.mEnvironmentParams = mEnvironmentParams;
    }

    public enum Country {
        Australia, UK, US, CA, IE, NZ;

        /**
         * Australia and any other case fall through to "AU".
         */
        public String getIsoCode() {
            switch (this) {
                case UK:
                    return "UK"; // even though our codes don't follow iso standards
                case US:
                    return "US";
                case CA:
                    return "CA";
                case IE:
                    return "IE";
                case NZ:
                    return "NZ";
                case Australia:
                default:
                    return "AU";
            }
        }

        /**
         * Differs from getIsoCode only for UK, which here gives "GB".
         */
        public String getStandardRegionCode() {
            switch (this) {
                case UK:
                    return "GB";
                case US:
                    return "US";
                case CA:
                    return "CA";
                case IE:
                    return "IE";
                case NZ:
                    return "NZ";
                case Australia:
                default:
                    return "AU";
            }
        }
    }

    /**
     * Only Prod is treated as production; Dev and Test both use the test credentials.
     */
    public enum Environment {
        Prod, Dev, Test
    }
}
