/*
 * Holds composable lambdas for the settings screen: one draws SettingsView directly, the other
 * wraps that same lambda in LEAPTheme.
 */
package au.com.dorrafen.compose.ui.settings

import androidx.compose.runtime.Composable
import app.theme.LEAPTheme

internal object SettingsFragmentComposables {

    val settingsContent: @Composable (() -> Unit) = { SettingsView() }
    val themedSettingsContent: @Composable (() -> Unit) = { LEAPTheme(settingsContent) }
}
