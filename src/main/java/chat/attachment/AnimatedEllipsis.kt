/*
 * Draws a three-dot typing indicator in a row, where each dot is a circle whose alpha pulses
 * endlessly between full and a lower floor. The public composable only staggers the start offsets.
 * Each private dot owns its own target state and starts its loop once it first enters composition.
 */
package chat.attachment

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import smi.ui.theme.AppTheme
import smi.ui.theme.DimenTokens

/**
 * Renders three animated dots.
 * Each dot pulses sequentially, creating a typing indicator effect.
 *
 * @param dotSize The size of each dot
 * @param dotColor The color of the dots
 * @param animationDurationMs duration of one pulse cycle
 */
@Composable
fun AnimatedEllipsis(
    dotSize: Dp = DimenTokens.LargeSizes.dp20,
    dotColor: Color = AppTheme.colors.primary,
    animationDurationMs: Int = 500
) {
    Row (
        verticalAlignment = Alignment.CenterVertically

    ){
        // Offsets are 0, half a cycle and a full cycle. With the default 500 ms the dots start at
        // 0, 250 and 500 ms, so the pulse appears to travel left to right. Odd durations truncate,
        // so 501 gives 250.
        AnimatedDot(
            dotColor = dotColor,
            dotSize = dotSize,
            animationDurationMs = animationDurationMs,
            delay = StartOffset(0)
        )
        AnimatedDot(
            dotColor = dotColor,
            dotSize = dotSize,
            animationDurationMs = animationDurationMs,
            delay = StartOffset(animationDurationMs / 2)
        )
        AnimatedDot(
            dotColor = dotColor,
            dotSize = dotSize,
            animationDurationMs = animationDurationMs,
            delay = StartOffset(animationDurationMs)
        )
    }

}

@Composable
private fun AnimatedDot(
    modifier: Modifier = Modifier,
    dotColor: Color,
    dotSize: Dp,
    animationDurationMs: Int,
    startVisible: Float = 1f,
    minAlpha: Float = 0.4f,
    delay: StartOffset = StartOffset(0)
) {
    // Target alpha begins at startVisible, so the first frame shows the dot at that level.
    // animateFloatAsState animates only once this target changes.
    var startAnimation by remember { mutableFloatStateOf(startVisible) }
    val animatedAlpha by animateFloatAsState(
        targetValue = startAnimation,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = animationDurationMs),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = delay
        ),
        label = "TypingIndicatorAnimation"
    )
    // Switching the target to minAlpha after the first composition starts the reverse-repeating
    // tween. The alpha then swings between startVisible and minAlpha, which are 1 and 0.4 by
    // default, and never settles. Without this the alpha would stay put.
    LaunchedEffect(Unit) {
        startAnimation = minAlpha
    }

    // Padding is applied after size, so the layout still takes dotSize while the circle is drawn
    // inside the smaller inner area. Its default radius is half that area's smaller side.
    Canvas(
        modifier = modifier
            .size(dotSize)
            .padding(DimenTokens.SpacingScale.dp4)
            ,
    ) {
        drawCircle(
            color = dotColor.copy(alpha = animatedAlpha)
        )
    }
}
