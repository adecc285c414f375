/*
 * Holds the state of a two-button prompt dialog: whether it shows, its texts, and its callbacks.
 */
package app.ui.shared

/**
 * Each text comes as a String and as an Int id, both null by default, and every callback defaults
 * to a no-op.
 */
data class PromptAlertState(
    val displayPrompt: Boolean = false,
    val title: String? = null,
    val titleId: Int? = null,
    val message: String? = null,
    val messageId: Int? = null,
    val positiveButtonText: String? = null,
    val positiveButtonTextId: Int? = null,
    val negativeButtonText: String? = null,
    val negativeButtonTextId: Int? = null,
    val positiveButtonAction: () -> Unit = { },
    val negativeButtonAction: () -> Unit = { },
    val onDismiss: () -> Unit = { }
)
