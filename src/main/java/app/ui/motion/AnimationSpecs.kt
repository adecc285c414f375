package app.ui.motion

import androidx.compose.animation.core.tween
import androidx.compose.animation.g_2

/** Enter and exit transitions for a given duration. */
object AnimationSpecs {
    /**
     * Duration is in milliseconds and passed straight to tween.
     */
    fun fadeIn(duration: Int) =
        g_2.C(tween(durationMillis = duration)) { it }

    fun fadeOut(duration: Int) =
        g_2.G(tween(durationMillis = duration)) { it }
}
