/*
 * Supplies fixed strings: getCapabilities returns the library version, alongside a separate
 * capabilities version.
 */
package app.device.info

import auth.CapabilityConfig

object LibraryInfo : CapabilityConfig {

    private val libraryVersion = "1.7.0"
    override val capabilitiesVersion = "248"
    /**
     * @return the library version
     */
    override fun getCapabilities(): String = libraryVersion
}
