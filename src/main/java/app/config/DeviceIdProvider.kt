/*
 * Resolves a device UUID in the constructor and persists it in a private preferences file so later
 * instances reuse it. The work runs under a lock on the class: a stored value wins. Otherwise the
 * ID is a name-based UUID from ANDROID_ID, or from the telephony device ID when READ_PHONE_STATE
 * is granted, or else a random UUID, and the result is then committed. deviceUuid only returns
 * what the constructor stored.
 */
package app.config

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID

class DeviceIdProvider(context: Context) {
    /**
     * Volatile so a value written inside the lock is visible to other threads that read it.
     */
    @Volatile
    private var deviceId: UUID? = null
    private val prefsKey = "device_id"
    private val prefsFileName = "device_id.xml"

    val deviceUuid: UUID
        get() = deviceId!!

    init {
        if (deviceId == null) {
            // Locking on the class object rather than the instance makes the read-then-write of
            // the shared preferences file run one constructor at a time across all instances.
            synchronized(DeviceIdProvider::class.java) {
                if (deviceId == null) {
                    val sharedPrefs =
                        context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
                    val id = sharedPrefs.getString(prefsKey, null)
                    if (id != null) {
                        deviceId = UUID.fromString(id)
                    } else {
                        // generate a new id
                        val androidId = Settings.Secure.getString(
                            context.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        try {
                            // Name-based UUIDs are deterministic, so the same ANDROID_ID always
                            // yields the same UUID. A null ANDROID_ID or the listed fixed value
                            // falls through to the telephony path.
                            if (androidId != null && "9774d56d682e549c" != androidId) {
                                deviceId = UUID
                                    .nameUUIDFromBytes(androidId.toByteArray(charset("utf8")))
                            } else {
                                // The telephony ID is read only when READ_PHONE_STATE is granted
                                // at runtime. Otherwise the string is null and a random UUID is
                                // used.
                                val deviceIdStr =
                                    if (ContextCompat.checkSelfPermission(
                                            context,
                                            Manifest.permission.READ_PHONE_STATE
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        val tm =
                                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                        tm.deviceId
                                    } else {
                                        null
                                    }
                                if (deviceIdStr != null) {
                                    // use the device ID
                                    deviceId = UUID
                                        .nameUUIDFromBytes(deviceIdStr.toByteArray(charset("utf8")))
                                } else {
                                    // use a random ID
                                    deviceId = UUID.randomUUID()
                                }
                            }
                        } catch (e: UnsupportedEncodingException) {
                            Log.w("===", "Failed to get device ID. ", e)
                        }

                        // save the new id to the prefs
                        val editor: SharedPreferences.Editor = sharedPrefs.edit()
                        // commit writes synchronously, so the ID is on disk before the constructor
                        // returns.
                        editor.putString(prefsKey, deviceId!!.toString()).commit()
                    }
                }
            }
        }
    }
}
