/*
 * Forgot-password screen state; both flags default to false and change only through copies.
 */
package au.com.dorrafen.compose.domain.viewmodel.login

data class ForgotPasswordUiState(
    val passwordLinkSent: Boolean = false,
    val navigateToLogin: Boolean = false
)
