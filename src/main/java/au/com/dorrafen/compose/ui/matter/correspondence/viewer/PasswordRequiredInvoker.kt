/*
 * Turns the view model's password-required handler into a no-argument callback.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel

private class PasswordRequiredInvoker(
  private val model: DocumentViewModel
) : () -> Unit {

  override fun invoke() {
    model.onPasswordRequired()
  }
}
