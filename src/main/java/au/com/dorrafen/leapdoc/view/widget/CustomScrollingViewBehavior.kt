package au.com.dorrafen.leapdoc.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * A [CoordinatorLayout.Behavior] for use on views which appear below
 * an [AppBarLayout].
 *
 * It pads the bottom of the child by the app bar's current scroll offset and keeps
 * re-laying the child out until its position and the app bar's position settle.
 */
class CustomScrollingViewBehavior : AppBarLayout.ScrollingViewBehavior {

    constructor()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * True while a settle loop is running, so only one loop runs at a time.
     */
    private var animationPending = false
    private var headerLayout: AppBarLayout? = null

    private class SettleRunnable(
        private var lastChildTop: Int,
        private var lastDependencyTop: Int,
        private val child: View,
        private val dependency: View,
        private val behavior: CustomScrollingViewBehavior
    ) : Runnable {
        /**
         * The loop stops only after both tops stay unchanged for six frames in a row (stableFrames
         * reaches 6). Any movement resets the count.
         */
        private val maxStableFrames = 5
        private var stableFrames = 0

        override fun run() {
            val newChildTop = child.top
            val newDepTop = dependency.top

            var moved = false
            if (newChildTop != lastChildTop) {
                lastChildTop = newChildTop
                stableFrames = 0
                moved = true
            }
            if (newDepTop != lastDependencyTop) {
                lastDependencyTop = newDepTop
                stableFrames = 0
                moved = true
            }

            if (!moved) {
                stableFrames++
            }

            if (stableFrames <= maxStableFrames) {
                child.requestLayout()
                child.postOnAnimation(this)
            } else {
                // We consider layout “stable” now
                child.requestLayout()
                // Clearing the flag lets the next dependency change or nested scroll start a new
                // loop.
                behavior.animationPending = false
            }
        }
    }

    /**
     * Compute the desired bottom padding for `child` given the header’s current vertical offset.
     */
    private fun computeBottomOffset(dependency: AppBarLayout): Int {
        // If the header is collapsed/expanded, totalScrollRange + dependency.top tells how far it is scrolled
        return dependency.totalScrollRange + dependency.top
    }

    private fun scheduleAlignment(child: View, dependency: View) {
        if (animationPending) return

        val initialChildTop = child.top
        val initialDepTop = dependency.top

        animationPending = true
        val runnable = SettleRunnable(
            lastChildTop = initialChildTop,
            lastDependencyTop = initialDepTop,
            child = child,
            dependency = dependency,
            behavior = this
        )

        child.postOnAnimation(runnable)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean {

        if (headerLayout == null) {
            // The first dependency is kept for later measuring; the cast throws if it is not an
            // AppBarLayout.
            headerLayout = dependency as AppBarLayout
        }

        val changed = super.onDependentViewChanged(parent, child, dependency)
        // Compute the new bottom offset
        val newBottom = computeBottomOffset(headerLayout!!)
        val paddingChanged = (newBottom != child.paddingBottom)

        if (paddingChanged) {
            child.setPadding(
                child.paddingLeft,
                child.paddingTop,
                child.paddingRight,
                newBottom
            )
            // Request a layout pass with the new padding.
            child.requestLayout()
        }

        // Kick off our post‐layout alignment if needed
        scheduleAlignment(child, dependency)

        // Reports a change if either the parent behavior or the padding moved the child.
        return paddingChanged || changed
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout, child: View, parentWidthMeasureSpec: Int,
        widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int
    ): Boolean {

        // Until the first dependency change records the header, measuring uses the existing
        // padding.
        headerLayout?.let { header ->
            // same logic as onDependentViewChanged, but executed before measuring
            val desiredBottom = computeBottomOffset(header)
            // No requestLayout here, because the child is about to be measured with the new
            // padding.
            if (desiredBottom != child.paddingBottom) {
                child.setPadding(
                    child.paddingLeft,
                    child.paddingTop,
                    child.paddingRight,
                    desiredBottom
                )
            }
        }

        return super.onMeasureChild(
            parent, child,
            parentWidthMeasureSpec, widthUsed,
            parentHeightMeasureSpec, heightUsed
        )
    }

    // Start the settle loop when a nested scroll begins.
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        headerLayout?.let { scheduleAlignment(child, it) }
        return super.onStartNestedScroll(
            coordinatorLayout, child, directTargetChild, target, nestedScrollAxes
        )
    }
}
