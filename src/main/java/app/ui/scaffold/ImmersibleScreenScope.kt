/*
 * Carries the immersive-mode flag together with callbacks that toggle it and show snack bar text.
 */
package app.ui.scaffold

data class ImmersibleScreenScope(
    val isInImmersiveMode: Boolean,
    val toggleMode: () -> Unit,
    val showSnackBar: (String) -> Unit
)
