package platform

import android.text.TextPaint
import kotlin.math.roundToInt

/**
 * Sets the paint's alpha from a 0..1 fraction; NaN, as from an unspecified alpha, leaves it as it is.
 */
fun TextPaint.applyAlpha(alpha: Float) {
    if (alpha.isNaN()) return
    setAlpha((alpha.coerceIn(0f, 1f) * 255).roundToInt())
}
