/*
 * Immutable crop screen state: an optional image URI and error message.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.avatar

data class PhotoCroppingUIState(val uri: String? = null, val errorMessage: String? = null)
