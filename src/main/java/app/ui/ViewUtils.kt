package app.ui

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import au.com.dorrafen.R

object ViewUtils {

    /**
     * Utility method to apply top margin to the view passed.
     *
     * @param view the view to change, ignored if null
     * @param margin the top margin in pixels
     */
    @JvmStatic
    fun applyTopMargin(view: View?, margin: Int) {
        // A null view is ignored. Elevation is cleared even when the params take no margin.
        view?.let { v ->
            v.elevation = 0f

            // Only margin-capable layout params receive the margin; other views just lose their
            // elevation.
            val lp = v.layoutParams
            (lp as? ViewGroup.MarginLayoutParams)?.let { marginLayoutParams ->
                marginLayoutParams.topMargin = margin
                v.layoutParams = marginLayoutParams

                v.requestLayout()
            }
        }
    }

    /**
     * Utility method to apply top margin to multiple views and to style the first one
     * as a transparent card. Stops at the first id without a view.
     *
     * @param rootView
     * @param viewIdList
     */
    @JvmStatic
    fun styleCards(rootView: View, viewIdList: List<Int>) {
        val resources = rootView.resources
        // 2 dp in pixels, truncated: density 2.5 gives 5 px, density 1.75 gives 3 px.
        val marginPx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                resources.displayMetrics
            ).toInt()

        // Returns from styleCards at the first id with no view, so later ids are left unstyled.
        viewIdList.forEachIndexed { index, viewId ->

            val view = rootView.findViewById<View?>(viewId) ?: return@styleCards

            // The first view gets no top margin, the rest get 2 dp.
            applyTopMargin(view, if (index > 0) marginPx else 0)

            // Only the first view is restyled, and only if it is a CardView.
            if (index == 0) {
                (view as? CardView)?.let { cardView ->
                    cardView.setCardBackgroundColor(resources.getColor(R.color.transparent))
                    cardView.setBackgroundResource(R.drawable.shape_background_radius)
                }
            }
        }
    }
}
