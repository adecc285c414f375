/*
 * When invoked, starts a coroutine in the given scope that hides the bottom sheet through
 * LoadDataCoroutine; invoke returns at once while the suspending hide runs inside that coroutine.
 */
package au.com.dorrafen.compose.ui.global

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class LaunchLoadAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            LoadDataCoroutine(sheetState).load()
        }
    }

}
