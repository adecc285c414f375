package app.ui.shared

/**
 * Whether ModalSheetLayout shows its child-picker dialog, and for which host menu item.
 */
data class ModalSheetLayoutState(
    val showDialog: Boolean = false,
    val selectedHostMenuItem: ListMenuItem? = null
)
