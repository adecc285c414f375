/*
 * Wraps a no-argument action and runs it unchanged on each call.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

private class ForwardingAction(
  private val action: () -> Unit,
) : () -> Unit {

  override fun invoke() {
    action()
  }
}
