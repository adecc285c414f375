/*
 * Immutable login screen state that holds credentials, the environment choice and visibility
 * flags; every field has a default, so an empty constructor gives a blank, logged-out form.
 */
package au.com.dorrafen.compose.domain.viewmodel.login

import au.com.dorrafen.services.util.EnvironmentManager

data class LoginUiState(
    val showForgotPassword: Boolean = false,
    val isAuthenticator: Boolean = false,
    val environmentType: EnvironmentManager.Environment? = null,
    val username: String = "",
    val password: String = "",
    val showFirmLabel: Boolean = false,
    val firmTypeLabel: String? = null,
    val isLoggedIn: Boolean = false,
    val showBiometric: Boolean = false,
    val environment: List<EnvironmentManager.Environment> = listOf(
        EnvironmentManager.Environment.Prod,
        EnvironmentManager.Environment.Test
    )
)
