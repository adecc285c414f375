/*
 * Holds an alert's text and actions. The buttons default to ok and cancel resources, and the
 * callbacks are reassignable no-ops.
 */
package app.ui.shared

import app.contracts.LeapString
import au.com.dorrafen.R

data class LeapAlertUiState(
    val title: LeapString?,
    val message: LeapString?,
    val confirmText: LeapString? = LeapString.ResourceString(R.string.ok),
    val cancelText: LeapString? = LeapString.ResourceString(R.string.cancel),
    var onConfirm: () -> Unit = {},
    var onDismiss: () -> Unit = {},
)
