/*
 * Turns the view model's close handler into a one-argument callback that forwards the confirmation
 * flag on each call.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel

private class ViewCloseInvoker(
  private val model: DocumentViewModel,
) : (Boolean) -> Unit {

  /**
   * The Boolean is passed on as confirmed.
   */
  override fun invoke(confirmed: Boolean) {
    model.onActionViewClose(confirmed = confirmed)
  }
}
