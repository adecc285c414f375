/*
 * Wraps the shared FirebaseRemoteConfig instance to read a force-update config and a feature flag.
 * Construction applies the fetch interval and the XML defaults, then starts a fetch. Fetched
 * values become visible only after activate completes. The getters read whatever is currently
 * active and fall back to the defaults, so calls made before activation return default or
 * previously activated values.
 */
package app.config

import android.util.Log
import app.text.StringUtils
import au.com.dorrafen.R
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteConfigManager {

    companion object {
        private const val TAG = "RemoteConfig"
        private const val NO_VALUE = -1
    }

    private val debugFlag: Boolean by lazy {
        false
    }

    /**
     * debugFlag is fixed at false, so fetches are throttled to once per hour and keys carry no
     * _Debug suffix.
     */
    private val fetchIntervalSeconds: Long = if (debugFlag) 0 else 3600

    private val forceUpdateKey: String by lazy {
        val suffix: String = if (debugFlag) "_Debug" else ""
        "${RemoteConfigKey.forceUpdateAndroid}$suffix"
    }

    private val enableMobileShieldKey: String by lazy {
        val suffix: String = if (debugFlag) "_Debug" else ""
        "${RemoteConfigKey.enableMobileShield}$suffix"
    }

    private val defaultConfig: ForceUpdateConfig  by lazy {
        ForceUpdateConfig(
            appMinVersion = "1.0.0",
            appStoreUrl = "",
            updateTitle = "",
            updateMessage = "")
    }

    init {
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(
                fetchIntervalSeconds
            ).build()
        )
        applyDefaults()
        fetchRemoteConfig(null)
    }

    private fun applyDefaults() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
    }

    fun fetchRemoteConfig(onComplete: (() -> Unit)?) {
        // Within the interval, fetch reuses cached values instead of contacting the server.
        FirebaseRemoteConfig.getInstance().fetch(fetchIntervalSeconds)
            .addOnCompleteListener { onFetchComplete(onComplete, it) }

    }

    private fun onFetchComplete(onComplete: (() -> Unit)?, task: Task<*>) {
        if (task.isSuccessful) {
            // Fetched values take effect only once activate completes; a failed fetch keeps the
            // current active values, and onComplete is never called then.
            FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener {
                // Runs once activation finishes, whether or not it succeeded, because the listener
                // does not check the task.
                onComplete?.invoke()
            }
        } else {
            Log.w(TAG, "Failed to fetch remote config.")
        }
    }

    fun getForceUpdateConfig(): ForceUpdateConfig {
        val remoteConfig =  FirebaseRemoteConfig.getInstance().getString(forceUpdateKey)
         if (debugFlag) {
            Log.d(TAG, String.format("[%s] config string: %s", forceUpdateKey, remoteConfig))
        }
        // An empty string means the key has neither an active nor a default value.
        if (StringUtils.isEmpty(remoteConfig)) {
            return defaultConfig
        }
        // Malformed JSON, or JSON that parses to null and trips !!, is caught and replaced by the
        // default config.
        val value = try {
            Gson().fromJson(remoteConfig, ForceUpdateConfig::class.java)!!
        } catch (e: Exception) {
            Log.w(TAG, "Failed to retrieve remote config: ", e)
            defaultConfig
        }
        if (debugFlag) {
            Log.d(
                TAG,
                String.format("Remote Config: min version = %s", value.appMinVersion))
        }
        return value
    }

    fun getMobileShieldEnabled() : Boolean {
        // Returns the active value, then the XML default, then false when the key has neither.
        return FirebaseRemoteConfig.getInstance().getBoolean(enableMobileShieldKey)
    }
}
