/*
 * A bottom sheet state check that returns true for every value except HalfExpanded, so used as a
 * predicate it rejects only the half-expanded state.
 */
package au.com.dorrafen.compose.ui.global

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
object NotHalfExpandedPredicate : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(prop: ModalBottomSheetValue): Boolean {
        return prop != androidx.compose.material.ModalBottomSheetValue.HalfExpanded
    }
}
