package calrovia

import android.graphics.drawable.Drawable

/**
 * Three drawable callbacks with empty default bodies, so implementers override only what they
 * need.
 */
interface DrawableCallback {
    fun onSuccess(result: Drawable) {}

    fun onPlaceholder(placeholder: Drawable) {}

    fun onError(error: Drawable) {}
}
