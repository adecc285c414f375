/*
 * Describes a confirmation dialog's visibility, texts and the callbacks run by its positive and
 * negative buttons.
 */
package app.activity

data class ConfirmationDialogUiState(
    val showConfirmationDialog: Boolean,
    val title: String? = null,
    val message: String? = null,
    val positiveButtonText: String = "",
    val negativeButtonText: String = "",
    val onPositiveButtonClicked: () -> Unit = {},
    val onNegativeButtonClicked: () -> Unit = {}) {

  companion object {
    /**
     * A hidden dialog with blank button texts and no-op callbacks.
     */
    val empty = ConfirmationDialogUiState(false)
  }
}
