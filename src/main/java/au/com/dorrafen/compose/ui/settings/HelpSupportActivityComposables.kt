package au.com.dorrafen.compose.ui.settings

import androidx.compose.runtime.Composable
import theme.AppTheme

internal object HelpSupportActivityComposables {

    @Composable
    fun helpSupportActivityContent() {
        // AppTheme wraps the view so everything inside shares its theme.
        AppTheme {
            helpSupportActivityTitle()
        }
    }

    @Composable
    fun helpSupportActivityTitle() {
        HelpSupportView()
    }
}
