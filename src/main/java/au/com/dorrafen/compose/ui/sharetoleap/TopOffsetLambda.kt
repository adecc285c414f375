/*
 * Converts a measured pixel size to Dp with the held density and passes only the height, with
 * topState, to setSize; it fits an IntSize callback.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class TopOffsetLambda(
    private val density: Density,
    private val topState: MutableState<Dp>
) : (IntSize) -> Unit {
    override fun invoke(offset: IntSize) {
        updateOffset(offset)
    }

    private fun updateOffset(offset: IntSize) {
        // The width of the IntSize is ignored. At density 2.5, a height of 200 px becomes 80.dp.
        setSize(topState, with(density) { offset.height.toDp() })
    }
}
