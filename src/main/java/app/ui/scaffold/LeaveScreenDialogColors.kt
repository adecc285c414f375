/*
 * Holds the colours for a leave-screen dialog's background, content and its leave and cancel
 * buttons; every field defaults to Color.Unspecified, so any colour can be omitted when
 * constructing it.
 */
package app.ui.scaffold

import androidx.compose.ui.graphics.Color

data class LeaveScreenDialogColors(
    val background: Color = Color.Unspecified,
    val content: Color = Color.Unspecified,
    val leaveButton: Color = Color.Unspecified,
    val leaveButtonText: Color = Color.Unspecified,
    private val leaveButtonBorder: Color = Color.Unspecified,
    val cancelButton: Color = Color.Unspecified,
    val cancelButtonText: Color = Color.Unspecified,
    private val cancelButtonBorder: Color = Color.Unspecified
)
