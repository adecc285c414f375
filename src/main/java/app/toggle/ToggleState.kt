package app.toggle

/**
 * The two positions of a toggle.
 */
enum class ToggleState { On, Off }
