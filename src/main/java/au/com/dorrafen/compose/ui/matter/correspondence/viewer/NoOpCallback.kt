/*
 * A single shared no-argument callback whose call has no effect.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

private object NoOpCallback : () -> Unit {

  override fun invoke() {

  }
}
