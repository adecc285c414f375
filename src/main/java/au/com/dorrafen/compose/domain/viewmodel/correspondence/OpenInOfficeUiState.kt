/*
 * Pairs the parameters for launching an office app with a callback the UI calls when it is done.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

data class OpenInOfficeUiState(
    val params: OfficeAppLaunchParams,
    val onFinish: () -> Unit
)
