package app.device.info

import android.content.Context
import app.net.Memoizer
import auth.AppConfig
import auth.DeviceConfig
import java.util.UUID

/**
 * Settings of this install: the key target the database keys are derived under, made once and kept
 * in the app's preferences, and the database file name.
 */
class DeviceInfo private constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun keyTarget(): String = preferences.getString(KEY_TARGET, null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_TARGET, it).apply() }

    fun databaseName(): String = DATABASE_NAME

    /** The id this install is known by, made once and kept like the key target. */
    fun deviceId(): String = preferences.getString(KEY_DEVICE_ID, null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    companion object : Memoizer<DeviceInfo, Context>(::DeviceInfo) {
        private const val PREFERENCES = "device_info"
        private const val KEY_TARGET = "key_target"
        private const val KEY_DEVICE_ID = "device_id"
        private const val DATABASE_NAME = "messaging.db"

        fun getInstance(context: Context): DeviceInfo = get(context)

        /** The platform facts of [AndroidDeviceInfo] with this install's device id. */
        fun create(context: Context): DeviceConfig = object : DeviceConfig, AppConfig by AndroidDeviceInfo {
            override fun getDeviceId(): String = getInstance(context).deviceId()
        }
    }
}
