/*
 * Draws a full-width box in the surface color with its top corners rounded by a radius in pixels;
 * the caller's modifier is chained after the clip and background.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun CreateMask(
    modifier: Modifier = Modifier,
    cornerRadiusPx: Float
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                // The radius is passed in pixels, not dp, straight to the shape.
                shape = TopRoundCornersShape(cornerRadiusPx)
                // это важно, чтобы фон был обрезан по этой форме
                clip = true
            }
            .background(MaterialTheme.colors.surface)
            .then(modifier)
    )
}
