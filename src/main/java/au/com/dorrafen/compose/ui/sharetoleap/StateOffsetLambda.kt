package au.com.dorrafen.compose.ui.sharetoleap

import a3.d_2
import a3.h_2
import a3.r_2
import androidx.compose.runtime.MutableState

internal class StateOffsetLambda(
    private val density: d_2,
    private val widthState: MutableState<h_2>
) : (r_2) -> Unit {
    override fun invoke(offset: r_2) {
        updateOffset(offset.j())
    }

    private fun updateOffset(offset: Long) {
        // Same conversion as the other offset lambdas. Only the setter, setWidth, differs.
        setWidth(widthState, density.I(r_2.f(offset)))
    }
}
