/*
 * Loads and stores per-user caller ID hiding settings in a private preferences file named after
 * the user id. On first use, when no hide flag is stored yet, it picks country-specific dial
 * prefixes and saves them at once. Later instances read the stored values. Changes to hideCallerId
 * are kept only after savePreferences is called.
 */
package au.com.dorrafen.leapdoc.model

import android.content.Context
import android.content.SharedPreferences

import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.util.EnvironmentManager

class CallerIdSettings(context: Context, sessionData: SessionData) {
    private val userId: String = sessionData.userId
    private val callerIdKey = lazy { "preference_caller_id_$userId" }
    private val prefsName: String
        get() {
            return callerIdKey.value
        }

    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)


    var hideCallerId: Boolean = false
    var mobilePrefix: String? = null
        private set
    var phonePrefix: String? = null
        private set

    init {
        // A stored hide flag means the settings were saved before; a stored null prefix stays
        // null.
        if (prefs.contains("pref_key_hide_caller_id")) {
            hideCallerId = prefs.getBoolean("pref_key_hide_caller_id", false)
            mobilePrefix = prefs.getString("pref_key_caller_id_mobile_prefix", null)
            phonePrefix = prefs.getString("pref_key_caller_id_phone_prefix", null)
        } else {
            hideCallerId = false

            // Countries other than these three leave both prefixes null, and those nulls are
            // saved.
            when (sessionData.country) {
                EnvironmentManager.Country.Australia -> {
                    mobilePrefix = "#31#"
                    phonePrefix = "#31#"
                }
                EnvironmentManager.Country.UK -> {
                    mobilePrefix = "141"
                    phonePrefix = "141"
                }
                EnvironmentManager.Country.US -> {
                    mobilePrefix = "*67"
                    phonePrefix = "*67"
                }
                else -> {
                }
            }

            savePreferences()
        }
    }

    fun savePreferences() {
        // apply writes in the background, so a failed write is not reported to the caller.
        prefs.edit()
                .putBoolean("pref_key_hide_caller_id", hideCallerId)
                .putString("pref_key_caller_id_mobile_prefix", mobilePrefix)
                .putString("pref_key_caller_id_phone_prefix", phonePrefix)
                .apply()
    }
}
