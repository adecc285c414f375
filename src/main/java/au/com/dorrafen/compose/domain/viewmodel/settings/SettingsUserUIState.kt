/*
 * Holds an immutable snapshot of user fields for the settings UI; by default the strings are empty
 * and the flags are false.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

data class SettingsUserUIState(
    val firmName: String = "",
    val staffName: String = "",
    val initials: String = "",
    val username: String = "",
    val isAuthenticatorApp: Boolean = false,
    val canSwitchToFullAccess: Boolean = false,
)
