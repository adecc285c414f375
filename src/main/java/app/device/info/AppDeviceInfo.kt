/*
 * Combines platform details from DeviceInfo, capability values from LibraryInfo and the app's
 * label into one object for device, capability and client configuration. The companion Memoizer is
 * built with the constructor reference and takes a Context.
 */
package app.device.info

import android.content.Context
import app.net.Memoizer
import auth.CapabilityConfig
import auth.ClientConfig
import auth.DeviceConfig

class AppDeviceInfo(context: Context) : DeviceConfig, CapabilityConfig, ClientConfig {
    companion object Factory: Memoizer<AppDeviceInfo, Context>(::AppDeviceInfo)

    private val platformInfo = DeviceInfo.create(context)
    private val libraryInfo = LibraryInfo
    /**
     * The label is read once at construction, so later changes to it are not reflected.
     */
    private val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
    override fun getAppId(): String = platformInfo.getAppId()
    override fun getOrgId() : String = platformInfo.getOrgId()
    override fun getCapabilities(): String = libraryInfo.getCapabilities()
    override fun getServiceName(): String = appName
    override fun getEnvironment(): String = platformInfo.getEnvironment()
    override val capabilitiesVersion: String get() = libraryInfo.capabilitiesVersion
    override fun getDeviceId() : String = platformInfo.getDeviceId()
}
