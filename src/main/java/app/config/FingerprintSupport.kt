package app.config

import android.content.Context
import android.hardware.fingerprint.FingerprintManager

class FingerprintSupport {
    companion object {
        /**
         * Is fingerprint scanning available. If true, it indicates that specific
         * device has fingerprint hardware.
         */
        @JvmStatic
        fun isFingerprintAvailable(context: Context): Boolean {
            // Null is possible where the device lacks the feature, so it counts as unavailable.
            val fingerprintManager = context.getSystemService(
                    FingerprintManager::class.java
                )
            // Checks hardware only; enrolled fingerprints are not checked.
            return fingerprintManager != null && fingerprintManager.isHardwareDetected
        }
    }
}
