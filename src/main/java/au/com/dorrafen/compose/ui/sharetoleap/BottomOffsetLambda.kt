package au.com.dorrafen.compose.ui.sharetoleap

import a3.d_2
import a3.h_2
import a3.r_2
import androidx.compose.runtime.MutableState

internal class BottomOffsetLambda(
    private val density: d_2,
    private val bottomState: MutableState<h_2>
) : (r_2) -> Unit {
    override fun invoke(offset: r_2) {
        updateOffset(offset.j())
    }

    private fun updateOffset(offset: Long) {
        // Same conversion as TopOffsetLambda, but the result goes through setHeight into
        // bottomState.
        setHeight(bottomState, density.I(r_2.f(offset)))
    }
}
