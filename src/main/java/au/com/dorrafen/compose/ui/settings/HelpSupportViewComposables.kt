/*
 * Provides pieces of the help and support screen: the full HelpSupportView without a theme
 * wrapper, a single-line headline title and a themed close icon.
 */
package au.com.dorrafen.compose.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.ThemeColors

internal object HelpSupportViewComposables {

    @Composable
    fun helpSupportViewContent() {
        // Unlike helpSupportActivityContent, this applies no LEAPTheme. The caller must already be
        // inside a theme for the MaterialTheme and ThemeColors values to match.
        HelpSupportView()
    }

    @Composable
    fun helpSupportViewTitle() {
        Column {
            val title = "Help & Support"
            Text(
                text = title,
                style = MaterialTheme.typography.headlineLarge,
                color = ThemeColors.textColor()
            )
        }
    }

    @Composable
    fun helpSupportViewCloseIcon() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close default tab",
            tint = ThemeColors.iconColor()
        )
    }
}
