/*
 * Each time the shared instance is invoked, it builds a new shutter callback whose action does
 * nothing; CameraPreview uses it as a lazy initializer.
 */
package camera.preview

import android.hardware.Camera

internal class ShutterCallbackProvider : () -> Camera.ShutterCallback {

    companion object {
        val instance = ShutterCallbackProvider()
    }

    override operator fun invoke(): Camera.ShutterCallback {
        return Camera.ShutterCallback { noopShutter() }
    }

    /**
     * Shutter action used while capturing; does nothing.
     */
    private fun noopShutter() {
    }
}
