package app.ui.scaffold

import p1.i0_2

/**
 * Private border colors still count in equals, hashCode and copy, though unreadable outside.
 */
data class LeaveScreenDialogColors(
    val background: i0_2 = i0_2.b.f(),
    val content: i0_2 = i0_2.b.f(),
    val leaveButton: i0_2 = i0_2.b.f(),
    val leaveButtonText: i0_2 = i0_2.b.f(),
    private val leaveButtonBorder: i0_2 = i0_2.b.f(),
    val cancelButton: i0_2 = i0_2.b.f(),
    val cancelButtonText: i0_2 = i0_2.b.f(),
    private val cancelButtonBorder: i0_2 = i0_2.b.f()
)
