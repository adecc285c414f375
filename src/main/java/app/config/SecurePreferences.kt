package app.config

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * SecurePreferences class is used to store user scoped string values.
 *
 * Initialize SecurePreferences class by passing application context.
 * The preferences file is created by the system when it is first written.
 *
 * @param preferenceName for name to be used for the preferences file, will use default name if that's passed null
 * @param userId used for scoping the stored keys with userId, no scoping if empty
 * @param context : applicationContext
 */
class SecurePreferences(context: Context, private val userId: String, preferenceName: String? = null) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(preferenceName ?: "LP_Secure_Data_Store", Context.MODE_PRIVATE)

    /**
     * Keys are prefixed per user, e.g. userId "42" and key "token" give "user_42_token"; an empty
     * userId leaves keys unprefixed, so they are shared by every unscoped instance on the same
     * file.
     */
    private fun getScopedKey(key: String): String = if (userId.isEmpty()) key else "user_${userId}_$key"

    fun getString(key: String): String? {
        val scopedKey = getScopedKey(key)
        // Null when nothing was stored under the scoped key.
        return preferences.getString(scopedKey, null)
    }

    fun putString(key: String, value: String) {
        // The edit block applies asynchronously, so the write is visible in memory at once but may
        // not be on disk yet.
        preferences.edit {
            val scopedKey = getScopedKey(key)
            putString(scopedKey, value)
        }
    }

    fun remove(key: String) {
        preferences.edit {
            val scopedKey = getScopedKey(key)
            remove(scopedKey)
        }
    }
}
