/*
 * Keeps the crop screen state in Compose snapshot state, so composables that read uiState
 * recompose whenever clearError or showError replaces it with a copy.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.avatar

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class PhotoCroppingViewModel : ViewModel() {

    private val uiStateHolder = mutableStateOf(PhotoCroppingUIState())
    var uiState: PhotoCroppingUIState
        get() = uiStateHolder.value
        /**
         * Only this class can assign the state, and each assignment stores a new instance.
         */
        private set(value) {
            uiStateHolder.value = value
        }

    fun clearError() {
        uiState = uiState.copy(errorMessage = null)
    }

    fun showError(message: String) {
        uiState = uiState.copy(errorMessage = message)
    }
}
