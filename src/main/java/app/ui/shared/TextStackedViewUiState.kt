/*
 * Holds an optional label and value pair, both null by default.
 */
package app.ui.shared

import app.contracts.LeapString

data class TextStackedViewUiState(
    val key: LeapString? = null,
    val value: String? = null,
)
