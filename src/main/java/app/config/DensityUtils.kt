package app.config

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts dp to pixels, with a context's display metrics or, without one, the device's.
 */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context?): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), (context?.resources ?: Resources.getSystem()).displayMetrics).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
