/*
 * Dropdown item click handler that closes the menu first, then reports the item's index.
 */
package app.ui.shared

import androidx.compose.runtime.MutableState

class DropdownItemClickAction(
    private val onItemClick: (Int) -> Unit,
    private val index: Int,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        expanded.value = false
        onItemClick(index)
    }
}
