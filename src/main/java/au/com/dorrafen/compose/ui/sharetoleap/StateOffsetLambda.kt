/*
 * Converts a measured pixel size to Dp with the held density and passes only the height, with
 * widthState, to setWidth; it fits an IntSize callback.
 */
package au.com.dorrafen.compose.ui.sharetoleap

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class StateOffsetLambda(
    private val density: Density,
    private val widthState: MutableState<Dp>
) : (IntSize) -> Unit {
    override fun invoke(offset: IntSize) {
        updateOffset(offset)
    }

    private fun updateOffset(offset: IntSize) {
        // The height is used even though the state is named for width. At density 3.0, 90 px
        // becomes 30.dp.
        setWidth(widthState, with(density) { offset.height.toDp() })
    }
}
