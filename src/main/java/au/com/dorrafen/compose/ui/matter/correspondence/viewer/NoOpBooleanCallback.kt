/*
 * Shared (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
    }
}
