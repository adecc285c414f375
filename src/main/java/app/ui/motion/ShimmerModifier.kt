/*
 * Animates a background with a moving shimmer. An infinite transition slides a linear gradient
 * along x, made of copies of one color at different alphas, and draws it clipped to the given
 * shape. Because the effect is `composed`, each place it is used keeps its own remembered
 * transition.
 */
package app.ui.motion

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import smi.ui.theme.DimenTokens

/**
 * Creates a shimmer background effect using a gradient animation.
 */
fun Modifier.shimmerBackground(
    color: Color,
    shape: Shape = RoundedCornerShape(DimenTokens.PaddingScale.dp16),
    gradientScale: List<Float> = listOf(1.0F, 0.5F, 0.3F, 0.5F, 1.0F),
    repeatMode: RepeatMode = RepeatMode.Restart,
    gradientWidth: Int = 500,
    gradientEndY: Float = 45.0F,
    durationMillis: Int = 1000,
): Modifier = composed {
    val transition = rememberInfiniteTransition("ShimmerEffectAnimation")
    // x position of the gradient's end, running from 0 to gradientWidth + durationMillis
    val animatedOffset by transition.animateFloat(
        initialValue = 0F,
        targetValue = (gradientWidth + durationMillis).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, delayMillis = 0, easing = LinearEasing),
            repeatMode = repeatMode,
        ),
        label = "ShimmerEffectAnimation",
    )

    // Each scale replaces the color's alpha for one gradient stop. The default stops of 1.0, 0.5,
    // 0.3, 0.5 and 1.0 give a dimmer band in the middle.
    val transitionColor = gradientScale.map { scale -> color.copy(alpha = scale) }
    // The gradient is gradientWidth wide in x and ends at animatedOffset. With defaults, an offset
    // of 800 spans (300,0) to (800,45); at offset 0 it starts at -500, to the left of the element.
    background(
        brush = Brush.linearGradient(
            colors = transitionColor,
            start = Offset(animatedOffset - gradientWidth, 0.0F),
            end = Offset(animatedOffset, gradientEndY),
        ),
        shape = shape,
    )
}
