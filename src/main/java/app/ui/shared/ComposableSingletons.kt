/*
 * Holds one shared composable lambda that draws a decorative, theme-tinted drawable icon, created
 * once so callers can reuse the same instance.
 */
package app.ui.shared

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.ThemeColors
import au.com.dorrafen.R

object ComposableSingletons {
    val topAppBarIconLambda: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_menu_overflow),
            contentDescription = null,
            tint = ThemeColors.iconTint()
        )
    }
}
