/*
 * Exposes the default locale, read again on every access.
 */
package app.chat.ui

import java.util.Locale

internal object LocaleProvider {
    val locale: Locale
        get() = Locale.getDefault()
}
