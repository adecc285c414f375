/*
 * Looks up the cancel string resource through LeapString during composition and shows it as Text,
 * in the theme's cancel text color and the button typography.
 */
package app.ui.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import au.com.dorrafen.R

object CancelButtonContent {
    @Composable
    fun renderCancelButton(scope: RowScope) {
        val s = app.contracts.LeapString.ResourceString(R.string.cancel).resolveComposable()
        Text(text = s, color = app.theme.ThemeColors.cancelButtonText(), style = MaterialTheme.typography.button)
    }
}
