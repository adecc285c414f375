package au.com.dorrafen.compose.ui.sharetoleap

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

// The share screen's lazy column reads and writes its remembered states through these.

internal fun setSize(state: MutableState<Dp>, value: Dp) {
    state.value = value
}

internal fun setWidth(state: MutableState<Dp>, value: Dp) {
    state.value = value
}

internal fun setHeight(state: MutableState<Dp>, value: Dp) {
    state.value = value
}

internal fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value
