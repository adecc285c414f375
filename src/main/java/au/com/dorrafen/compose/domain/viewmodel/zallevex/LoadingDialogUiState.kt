/*
 * Three states of a loading dialog: loading, not loading, or a confirmation with an optional title
 * and message and replaceable confirm and dismiss callbacks.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex

sealed class LoadingDialogUiState {
  object Loading : LoadingDialogUiState()

  object NotLoading : LoadingDialogUiState()

  data class Confirmation(val title: String?,
                          val message: String?,
                          var onConfirm: () -> Unit,
                          var onDismiss: () -> Unit) : LoadingDialogUiState()
}
