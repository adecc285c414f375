/*
 * Immutable state: whether the dialog shows, and the selected parent item or null.
 */
package app.ui.shared

internal data class LeapModalBottomSheetLayoutState(
    val showDialog: Boolean = false,
    val selectedParent: ListMenuItem? = null,
)
