package au.com.dorrafen.compose.ui.card.details

import androidx.compose.runtime.MutableState

/**
 * Declaration order sets each constant's ordinal, so reordering changes ordinal and values()
 * order.
 */
enum class DetailsSection {
    CONTAINER,
    CHILD,
    PHOTO
}

/** Points the bottom-sheet menu at the given section. */
fun setMenuTarget(state: MutableState<DetailsSection>, target: DetailsSection) {
    state.value = target
}
