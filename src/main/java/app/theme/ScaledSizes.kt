package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A height in dp that grows with the user's font size, for rows and chips that hold text.
 */
@Composable
fun scaledDp(value: Number): Dp = (value.toFloat() * LocalDensity.current.fontScale).dp

/**
 * The spacing and corner radii of ThemeSizes.kt, by role.
 */
object ThemeSizes {
    val largeSpacing = app.theme.largeSpacing
    val containerCornerRadius = app.theme.largeSpacing
    val cellCornerRadius = smallSpacing
}
