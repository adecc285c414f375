package app.imageload.transition

import android.graphics.drawable.Drawable
import calrovia.a_2

/**
 * Implementations may return null. CrossfadeTransition passes it straight through as the start
 * drawable.
 */
interface ImageTarget : a_2 {
    /** The initial drawable to fade in from. */
    val drawable: Drawable?
}
