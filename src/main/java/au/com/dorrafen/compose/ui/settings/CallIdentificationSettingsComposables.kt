/*
 * Provides two stateless composables for the call identification settings screen: a close icon and
 * a large headline title. Both take their colour from ThemeColors, so they follow the active
 * theme.
 */
package au.com.dorrafen.compose.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.dorrafen.R
import app.theme.ThemeColors

internal object CallIdentificationSettingsComposables {

    @Composable
    fun closeIconContent() {
        Icon(
            imageVector = Icons.Default.Close,
            tint = ThemeColors.iconColor(),
            contentDescription = "Close"
        )
    }

    @Composable
    fun callIdentificationTitle() {
        // The title comes from a string resource, so it is localized, unlike the hard-coded
        // "Close" content description of the icon above.
        val title = stringResource(R.string.call_identification)
        Text(
            text = title,
            style = MaterialTheme.typography.headlineLarge,
            color = ThemeColors.textColor()
        )
    }
}
