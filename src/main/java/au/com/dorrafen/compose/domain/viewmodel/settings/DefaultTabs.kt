/*
 * Lists the tabs that can be the default; displayName turns MATTERS into Matters.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

import java.util.Locale

enum class DefaultTabs {
    HOME,
    MATTERS;

    val displayName: String
        get() {
            return name.lowercase().replaceFirstChar { it.titlecase(Locale.UK) }
        }

}
