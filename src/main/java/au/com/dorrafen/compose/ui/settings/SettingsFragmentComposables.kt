package au.com.dorrafen.compose.ui.settings

import androidx.compose.runtime.Composable
import theme.AppTheme

internal object SettingsFragmentComposables {

    val settingsContent: @Composable (() -> Unit) = { SettingsView() }
    /**
     * Wraps settingsContent in AppTheme, so SettingsView renders inside the app theme.
     */
    val themedSettingsContent: @Composable (() -> Unit) = { AppTheme(settingsContent) }
}
