package util2

import java.util.Locale

/**
 * Static helper for fetching system default locale
 */
object LocaleProvider {
    fun getDefaultLocale(): Locale {
        // Read on each call, so later changes to the default are picked up.
        return Locale.getDefault()
    }
}
