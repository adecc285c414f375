/*
 * Pairs a loading state with an untyped action result. The companion returns two shared instances,
 * loading and not loading, both with no result.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import app.activity.LoadingUiState

data class CorrespondenceActionUiState(
    val loadingUiState: LoadingUiState = LoadingUiState.idleState,
    val actionUiState: Any? = null
) {
    companion object {
        private val NOT_LOADING = CorrespondenceActionUiState()
        private val LOADING = CorrespondenceActionUiState(loadingUiState = LoadingUiState.loadingState)

        fun loadingState() = LOADING

        fun notLoadingState() = NOT_LOADING
    }
}
