/*
 * Builds Compose horizontal slide transitions over a tween of the given milliseconds; both enter
 * from and exit toward the right by the content's full width.
 */
package app.ui.motion

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/** Enter and exit transitions for a given duration. */
object AnimationSpecs {
    fun fadeIn(duration: Int) =
        slideInHorizontally(tween(durationMillis = duration)) { it }

    fun fadeOut(duration: Int) =
        slideOutHorizontally(tween(durationMillis = duration)) { it }
}
