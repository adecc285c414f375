/*
 * Two search phases: nothing running, or a search in progress.
 */
package app.ui.shared

enum class SearchState {
    IDLE,
    SEARCHING
}
