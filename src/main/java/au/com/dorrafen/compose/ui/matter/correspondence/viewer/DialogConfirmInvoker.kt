/*
 * Turns the view model's dialog confirmation into a no-argument callback.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentPreviewUiState
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel

private class DialogConfirmInvoker(
  private val model: DocumentViewModel,
  private val state: DocumentPreviewUiState,
) : () -> Unit {
  override fun invoke() {
    // The state was captured at construction, so each call passes that same state, not whatever is
    // current when the dialog is confirmed.
    model.onDialogConfirm(state)
  }
}
