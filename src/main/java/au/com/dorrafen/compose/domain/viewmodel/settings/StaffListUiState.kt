/*
 * Immutable snapshot of the staff list screen: mode flags, plus staff that stay null until loaded.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

import au.com.dorrafen.docservices.models.staff.Staff

data class StaffListUiState(
    val isPickerMode: Boolean = false,
    val shouldHaveTitleBar: Boolean = true,
    var staffList: List<Staff>? = null) {
}
