/*
 * A single shared no-argument callback that has no effect when called.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

private object NoOpAction : () -> Unit {
  override fun invoke() {
  }
}
