/*
 * Defines two search modes: DEFAULT and FILTERING.
 */
package app.ui.shared

enum class SearchMode {
    DEFAULT,
    FILTERING
}
