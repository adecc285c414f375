/*
 * Every field defaults to null or false, so NewDocumentUiState() gives a state with no alert, no
 * loading and no launch.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import app.ui.shared.LeapAlertUiState

data class NewDocumentUiState(
    var alertUiState: LeapAlertUiState? = null,
    var dismissActivityRequest: Boolean = false,
    var loadingState: Boolean = false,
    var launchState: NewDocumentWOPIState? = null
)
