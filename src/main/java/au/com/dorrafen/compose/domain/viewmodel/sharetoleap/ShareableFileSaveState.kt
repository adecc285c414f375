/*
 * Save progress of a shareable file; NONE is the default.
 */
package au.com.dorrafen.compose.domain.viewmodel.sharetoleap

enum class ShareableFileSaveState {
    LOADING,
    SUCCESS,
    HAS_RECOVERABLE_ERROR,
    HAS_UNRECOVERABLE_ERROR,
    NONE,
}
