package imageutils

import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat

object ImageUtils {
    /**
     * The parts of a configuration that change which resource a uri resolves to: density,
     * locales and night mode.
     */
    fun configurationKey(configuration: Configuration): String {
        val locales = ConfigurationCompat.getLocales(configuration).toLanguageTags()
        val nightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return "${configuration.densityDpi}-$locales-$nightMode"
    }
}
