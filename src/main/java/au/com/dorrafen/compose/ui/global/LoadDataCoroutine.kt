/*
 * Suspends until the modal bottom sheet has been hidden, so it must be called from a coroutine, as
 * LaunchLoadAction does.
 */
package au.com.dorrafen.compose.ui.global

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class LoadDataCoroutine(private val sheetState: ModalBottomSheetState) {
    suspend fun load() {
        sheetState.hide()
    }
}
