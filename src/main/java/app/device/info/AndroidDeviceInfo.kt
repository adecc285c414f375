package app.device.info

import android.os.Build
import auth.AppConfig

/**
 * AppConfig slots carry platform facts: app id is the SDK level, e.g. "34"; org id is manufacturer
 * plus model.
 */
object AndroidDeviceInfo : AppConfig {

    private val osName = "Android"
    private val osVersion = Build.VERSION.SDK_INT.toString()
    private val deviceModel = Build.MANUFACTURER + " " + Build.MODEL

    /**
     * @return the Android SDK version
     */
    override fun getAppId(): String = osVersion
    /**
     * @return the device manufacturer and model
     */
    override fun getOrgId(): String = deviceModel
    /**
     * @return the platform name
     */
    override fun getEnvironment(): String = osName
}
