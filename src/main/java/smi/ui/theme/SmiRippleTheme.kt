/*
 * Builds Material 3 ripple configurations that take their color and all four state alphas from one
 * color, by default the app theme's ripple color.
 */
package smi.ui.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun defaultRippleTheme(): RippleConfiguration {
    // Reading the theme color is why this function must be @Composable.
    val rippleColor = MaterialTheme.appTheme.colors.ripple
    return createRippleTheme(rippleColor)
}

// Every ripple state uses the alpha of the given color.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun createRippleTheme(rippleColor: Color): RippleConfiguration {
    // For example, a color with alpha 0.12 gives every state 0.12, and alpha 0 hides ripples
    // entirely.
    val alpha = rippleColor.alpha
    return RippleConfiguration(
        color = rippleColor,
        rippleAlpha = RippleAlpha(
            draggedAlpha = alpha,
            focusedAlpha = alpha,
            hoveredAlpha = alpha,
            pressedAlpha = alpha,
        )
    )
}
