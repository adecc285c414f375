/*
 * Lists the screen's load states. Loading says whether to show as a dialog and carries a dismiss
 * callback that does nothing by default.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex.uistate

sealed class ZalleVexUiState {
    object Idle : ZalleVexUiState()
    data class Loading(val showAsDialog: Boolean, val onDismissDialog: () -> Unit = {}): ZalleVexUiState()
    object Empty : ZalleVexUiState()
    object Success : ZalleVexUiState()
    data class Error(val exception: Exception) : ZalleVexUiState()
}
