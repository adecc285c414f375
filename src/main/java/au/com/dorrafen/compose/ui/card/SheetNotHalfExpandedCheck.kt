/*
 * Rejects the half-expanded sheet state, so the bottom sheet only hides or fully expands.
 */
package au.com.dorrafen.compose.ui.card

import androidx.compose.material.ModalBottomSheetValue

internal object SheetNotHalfExpandedCheck : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
