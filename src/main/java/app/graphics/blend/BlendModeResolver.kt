package app.graphics.blend

import android.graphics.Canvas

/**
 * Resolves the blend mode to use for a canvas.
 */
interface BlendModeResolver {
    /**
     * @param canvas the canvas being rendered
     * @return the resolved blend mode
     */
    fun resolveBlendMode(canvas: Canvas): BlendMode
}
