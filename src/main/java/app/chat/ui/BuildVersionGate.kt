/*
 * Chooses between two suspend blocks by comparing the device SDK level, read once at load, against
 * a required version.
 */
package app.chat.ui

internal object BuildVersionGate {

    private val sdkInt = android.os.Build.VERSION.SDK_INT

    private var currentSdk = sdkInt

    suspend fun <T> ifSdkAtLeast(
        version: Int,
        block: suspend () -> T,
        elseBlock: suspend () -> T
    ): T {
        return if (currentSdk >= version) {
            block()
        } else {
            elseBlock()
        }
    }
}
