/*
 * Converts a measured pixel size to Dp with the held density and passes only the height, with
 * bottomState, to setHeight; it fits an IntSize callback such as onSizeChanged.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class BottomOffsetLambda(
    private val density: Density,
    private val bottomState: MutableState<Dp>
) : (IntSize) -> Unit {
    override fun invoke(offset: IntSize) {
        updateOffset(offset)
    }

    private fun updateOffset(offset: IntSize) {
        // At density 2.0, a height of 100 px becomes 50.dp.
        setHeight(bottomState, with(density) { offset.height.toDp() })
    }
}
