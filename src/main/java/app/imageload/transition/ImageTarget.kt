package app.imageload.transition

import android.graphics.drawable.Drawable
import coil.target.Target

/**
 * Implementations may return null. CrossfadeTransition passes it straight through as the start
 * drawable.
 */
interface ImageTarget : Target {
    /** The initial drawable to fade in from. */
    val drawable: Drawable?
}
