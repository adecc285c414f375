/*
 * Names three singleton states a search screen can be in: initialised, searching offline and
 * searching online.
 */
package au.com.dorrafen.compose.domain.viewmodel.search

sealed class OnlineSearchUiState {
    object Initialised: OnlineSearchUiState()
    object SearchingOffline: OnlineSearchUiState()
    object SearchingOnline: OnlineSearchUiState()
}
