/*
 * Keeps a single username and token pair in a private SharedPreferences file. save writes both
 * values and clear removes both.
 */
package app.fingerprint

import android.annotation.SuppressLint
import android.content.Context

class FingerprintTokenStore(
    private val context: Context
) {

    private val prefsName = "fingerprint_token"
    private val usernameKey = "username"
    private val tokenKey = "token"

    private val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * Returns null until save has run, or after clear.
     */
    fun getToken(): String? {
        return prefs.getString(tokenKey, null)
    }

    fun getUsername(): String? {
        return prefs.getString(usernameKey, null)
    }

    /**
     * commit writes synchronously, so the removal is persisted before the call returns. Its
     * boolean result is ignored.
     */
    @SuppressLint("ApplySharedPref")
    fun clear() {
        prefs
            .edit()
            .remove(tokenKey)
            .remove(usernameKey)
            .commit()
    }

    @SuppressLint("ApplySharedPref")
    fun save(username: String, token: String) {
        prefs
            .edit()
            .putString(usernameKey, username)
            .putString(tokenKey, token)
            .commit()
    }

}
