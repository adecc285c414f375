/*
 * Wraps HelpSupportView in LEAPTheme, so the help screen picks up the app theme when used as
 * activity content.
 */
package au.com.dorrafen.compose.ui.settings

import androidx.compose.runtime.Composable
import app.theme.LEAPTheme

internal object HelpSupportActivityComposables {

    @Composable
    fun helpSupportActivityContent() {
        LEAPTheme {
            helpSupportActivityTitle()
        }
    }

    @Composable
    fun helpSupportActivityTitle() {
        HelpSupportView()
    }
}
