/*
 * Describes a screen's loading, error, empty and dialog state, with shared loading, idle and empty
 * presets exposed through getters.
 */
package app.activity

data class LoadingUiState constructor(val isLoading: Boolean,
                                      val errorMessage: ErrorMessage? = null,
                                      val isEmpty: Boolean? = null,
                                      val emptyViewMessage: String? = "No data",
                                      val showDialog: Boolean = false,
                                      val onDialogClose: (Boolean) -> Unit = {},
                                      val timestamp: Long = System.currentTimeMillis()) {

  companion object {
    /**
     * Presets are created once, so each getter returns the same instance, carrying the timestamp
     * taken when the companion was initialized.
     */
    private val LOADING = LoadingUiState(true)
    private val IDLE = LoadingUiState(isLoading = false)
    private val EMPTY = LoadingUiState(false, isEmpty = true)
    val emptyState: LoadingUiState get() = EMPTY
    val loadingState: LoadingUiState get() = LOADING
    val idleState: LoadingUiState get() = IDLE
    const val MAX_ITEMS = 8
  }
}
