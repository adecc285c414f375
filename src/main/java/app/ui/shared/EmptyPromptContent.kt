/*
 * Composable placeholder content for prompts that emits a single Text element.
 */
package app.ui.shared

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object EmptyPromptContent {
    @Composable
    fun Content() { Text("") }
}
