package calrovia

import android.view.View

/**
 * A DrawableCallback tied to a specific Android View subtype, exposed as view.
 */
interface ViewTarget<T : View> : DrawableCallback {
    val view: T
}
