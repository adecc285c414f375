/*
 * Loads one properties file of service URLs from the app's assets, chosen by country, environment
 * and a live flag, and exposes each URL as a read-only property. The init block loads the file
 * once at construction. Every getter then reads the same Properties object, and construction fails
 * with a RuntimeException if the asset cannot be opened. Three getters also refuse to answer for
 * any country other than Australia, whatever the file holds.
 */
package au.com.dorrafen.services.util

import android.content.Context
import au.com.dorrafen.services.util.EnvironmentManager.Country
import au.com.dorrafen.services.util.EnvironmentManager.Environment
import java.io.IOException
import java.util.Properties

class EndpointConfig(
    context: Context,
    private val mCountry: Country,
    environment: Environment,
    isLiveB: Boolean
) {
    companion object {
        /**
         * Keys looked up in the loaded file. Each getter returns the value stored under one of
         * these keys.
         */
        const val SERVER_CONFIG_KEY_MOBILE_BASE_URL = "mobile_base_url"
        const val SERVER_CONFIG_KEY_AUTOTIME_BASE_URL = "autotime_base_url"
        const val SERVER_CONFIG_KEY_COMMUNITY_BASE_URL = "community_base_url"
        const val SERVER_CONFIG_KEY_SIRIUS_API_BASE_URL = "sirius_api_base_url"
        const val SERVER_CONFIG_KEY_OPTIONS_API_BASE_URL = "options_api_base_url"
        const val SERVER_CONFIG_KEY_LAWCONNECT_BASE_URL = "lawconnect_base_url"
        const val SERVER_CONFIG_KEY_NOTIFICATION_API_URL = "notification_api_base_url"
        const val SERVER_CONFIG_KEY_INFOTRACK_AUTH_BASE_URL = "infotrack_auth_base_url"
        const val SERVER_CONFIG_KEY_INFOTRACK_SEARCH_BASE_URL = "infotrack_search_base_url"

        const val SERVER_CONFIG_KEY_LAWCONNECT_INTEGRATION_API_BASE_URL = "lawconnect_integration_bnase_url"
        const val SERVER_CONFIG_KEY_INFOTRACK_WEBVOI_BASE_URL = "infotrack_webvoi_mapping_base_url"

        const val SERVER_CONFIG_KEY_INFO_TRACK_API_BASE_URL = "infotrack__api_base_url"
        const val SERVER_CONFIG_KEY_USER_MANAGEMENT_BASE_URL = "user_management_base_url"
        const val SERVER_CONFIG_KEY_ACCOUNTING_PREFERENCES_BASE_URL = "accounting_preferences_base_url"
        const val SERVER_CONFIG_KEY_LEAP_DESIGN_BASE_URL = "leap_design_base_url"

        const val SERVER_CONFIG_KEY_DIARY_BASE_URL = "diary_base_url"
        const val SERVER_CONFIG_KEY_DOC_API_BASE_URL = "doc_api_base_url"
        const val SERVER_CONFIG_KEY_DOC_API_PUBLIC_BASE_URL = "doc_api_public_base_url"
        const val SERVER_CONFIG_KEY_WOPI_API_BASE_URL = "wopi_api_base_url"
        const val SERVER_CONFIG_KEY_DOC_API_AUTH_URL = "doc_api_auth_url"
        const val SERVER_CONFIG_KEY_ACCOUNTING_BASE_URL = "accounting_base_url"
        const val SERVER_CONFIG_KEY_SCHEMA_BASE_URL = "schema_base_url"
        const val SERVER_CONFIG_KEY_SUPPORT_URL = "support_url"
        const val SERVER_CONFIG_KEY_PRIVACY_URL = "privacy_url"
        const val SERVER_CONFIG_KEY_TWITTER_ALERT_URL = "twitter_alert_url"
    }

    /**
     * Set once in init and never replaced. All URL getters read from it.
     */
    private val mServerProperties: Properties

    /**
     * Maps the selection to an asset name. Only Australia has a Dev file, and isLiveB matters only
     * for Australia with Prod. Any pairing without a mapping, such as UK with Dev, leaves the
     * prefix empty, so the name is just ".properties", which init then tries to open.
     */
    private fun getConfigFileName(country: Country, environment: Environment, isLiveB: Boolean): String {
        val configPrefix: String
        configPrefix = when (country) {
            Country.Australia -> when (environment) {
                Environment.Prod -> if (isLiveB) {
                    "server_config_au_liveb"
                } else {
                    "server_config_au_prod"
                }
                Environment.Dev -> "server_config_au_dev"
                Environment.Test -> "server_config_au_test"
            }
            // UK and IE share the same files.
            Country.UK, Country.IE -> when (environment) {
                Environment.Prod -> "server_config_uk_prod"
                Environment.Test -> "server_config_uk_test"
                else -> ""
            }
            Country.US -> when (environment) {
                Environment.Prod -> "server_config_us_prod"
                Environment.Test -> "server_config_us_test"
                else -> ""
            }
            Country.CA -> when (environment) {
                Environment.Prod -> "server_config_ca_prod"
                Environment.Test -> "server_config_ca_test"
                else -> ""
            }
            Country.NZ -> when (environment) {
                Environment.Prod -> "server_config_nz_prod"
                Environment.Test -> "server_config_nz_test"
                else -> ""
            }
            else -> ""
        }
        // Example: Australia, Prod and isLiveB true give "server_config_au_liveb.properties".
        return "$configPrefix.properties"
    }

    /**
     * Properties.getProperty returns null for a key absent from the file, and the non-null String
     * type then makes the getter throw at runtime instead of returning null.
     */
    val autoTimeBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_AUTOTIME_BASE_URL)
    val communityBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_COMMUNITY_BASE_URL)
    val siriusApiBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_SIRIUS_API_BASE_URL)
    val serviceBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_MOBILE_BASE_URL)
    /**
     * Reads the lawconnect_base_url key, not the key that lawConnectIntegrationBaseUrl reads, so
     * the two can differ.
     */
    val lCIntegrationBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_LAWCONNECT_BASE_URL)
    val notificationApiBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_NOTIFICATION_API_URL)
    val optionsApiBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_OPTIONS_API_BASE_URL)

    val lawConnectIntegrationBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_LAWCONNECT_INTEGRATION_API_BASE_URL)

    val infoTrackSearchBaseUrl: String
        get() {
            // Checks the country passed to the constructor, not the file contents, so for every
            // other country this throws even if the file has the key.
            if (mCountry !== Country.Australia) {
                throw RuntimeException("InfoTrack is only available in Australia")
            }
            return mServerProperties.getProperty(SERVER_CONFIG_KEY_INFOTRACK_SEARCH_BASE_URL)
        }

    val infoTrackWebVoiBaseUrl: String
        get() {
            if (mCountry !== Country.Australia) {
                throw RuntimeException("InfoTrack is only available in Australia")
            }
            return mServerProperties.getProperty(SERVER_CONFIG_KEY_INFOTRACK_WEBVOI_BASE_URL)
        }

    val accountingPreferencesServiceBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_ACCOUNTING_PREFERENCES_BASE_URL)
    val diaryBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_DIARY_BASE_URL)


    val leapDesignBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_LEAP_DESIGN_BASE_URL)

    val docApiBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_DOC_API_BASE_URL)

    val docApiPublicBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_DOC_API_PUBLIC_BASE_URL)

    val wopiApiBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_WOPI_API_BASE_URL)

    val oauthBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_DOC_API_AUTH_URL)

    /**
     * Same country rule as the other two guarded getters. The check runs before the lookup, so no
     * property is read when it fails.
     */
    val infoTrackAuthBaseUrl: String
        get() {
            if (mCountry !== Country.Australia) {
                throw java.lang.RuntimeException("InfoTrack is only available in Australia")
            }
            return mServerProperties.getProperty(SERVER_CONFIG_KEY_INFOTRACK_AUTH_BASE_URL)
        }

    /**
     * Reads the same key as siriusApiBaseUrl, so both return the same value. Unlike the other
     * InfoTrack getters, it has no country check.
     */
    val infoTrackApiBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_SIRIUS_API_BASE_URL)

    val userManagementBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_USER_MANAGEMENT_BASE_URL)

    val accountingServiceBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_ACCOUNTING_BASE_URL)

    val schemaBaseUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_SCHEMA_BASE_URL)

    val supportUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_SUPPORT_URL)

    val privacyUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_PRIVACY_URL)

    val twitterAlertUrl: String
        get() = mServerProperties.getProperty(SERVER_CONFIG_KEY_TWITTER_ALERT_URL)





    /**
     * Opens the asset, loads it, then closes the stream, and only then assigns mServerProperties.
     * Any IOException, such as a missing asset including the ".properties" case, becomes a
     * RuntimeException naming the file. The original exception is not attached as its cause.
     */
    init {
        val fileName = getConfigFileName(mCountry, environment, isLiveB)
        try {
            val prop = Properties()
            val assetManager = context.assets
            val inputStream = assetManager.open(fileName)
            prop.load(inputStream)
            inputStream.close()
            mServerProperties = prop
        } catch (e: IOException) {
            throw RuntimeException("Failed to open server configuration file: $fileName")
        }
    }
}
