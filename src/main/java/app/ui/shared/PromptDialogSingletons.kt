/*
 * Holds one shared lambda that renders EmptyPromptContent as prompt dialog content.
 */
package app.ui.shared

import androidx.compose.runtime.Composable

object PromptDialogSingletons {
    val emptyContent: @Composable () -> Unit = { app.ui.shared.EmptyPromptContent.Content() }
}
