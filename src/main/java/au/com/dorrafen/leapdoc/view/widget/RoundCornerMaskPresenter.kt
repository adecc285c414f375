package au.com.dorrafen.leapdoc.view.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import app.theme.LEAPTheme

/**
 * Draws the rounded top edge where a screen's content meets its header: a strip of the given
 * height in pixels, in the background colour, with its top corners rounded by the same radius.
 */
class RoundCornerMaskPresenter(private val radiusPx: Int) {

    fun attach(composeView: ComposeView) {
        composeView.setContent {
            LEAPTheme {
                val radius = with(LocalDensity.current) { radiusPx.toDp() }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(radius)
                        .background(
                            MaterialTheme.colors.background,
                            RoundedCornerShape(topStart = radius, topEnd = radius)
                        )
                )
            }
        }
    }
}
