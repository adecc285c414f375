/*
 * Implements a (ModalBottomSheetValue) -> Boolean function as a singleton object.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal object NotHalfExpandedCheck: (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        // Hidden and Expanded give true, and only HalfExpanded gives false.
        return value != ModalBottomSheetValue.HalfExpanded
    }
}
