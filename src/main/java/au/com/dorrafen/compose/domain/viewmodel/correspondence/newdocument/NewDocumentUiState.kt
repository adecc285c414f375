package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import alert.AlertUiState

/**
 * All defaults give the starting state: no alert, not loading, nothing launched.
 */
data class NewDocumentUiState(
    var alertUiState: AlertUiState? = null,
    var dismissActivityRequest: Boolean = false,
    var loadingState: Boolean = false,
    var launchState: NewDocumentWOPIState? = null
)
