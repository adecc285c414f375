/*
 * Suspends until the given modal bottom sheet has finished animating to its shown state.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.material.ModalBottomSheetState

suspend fun cardDetailsBottomSheetCoroutine(sheetState: ModalBottomSheetState) = sheetState.show()
