package telletix.component

import androidx.compose.runtime.Composable
import preview.SampleEntries
import ui.inapp.ConversationEntryState
import styling.StyleableAttributes

// Composable lambdas belonging to AutomatedMessageContainer.kt
object AutomatedMessageContainerSingletons {
  /**
   * Invokes content with nothing around it, so wrapped content gets no extra layout or styling.
   */
  val unwrappedContent: @Composable (content: @Composable () -> Unit) -> Unit = @Composable { content -> content() }

  val inactiveStyleableAttributesPreview: @Composable () -> Unit = @Composable { StyleableAttributes(false) }

  /**
   * No active last entry and an empty openUrl mean tapping a link here does nothing.
   */
  val automatedEntryPreview: @Composable () -> Unit = @Composable { AutomatedEntryContainer(
    entry = ConversationEntryState.SentState(SampleEntries.create(
      enabled = true
    )),
    activeLastEntryId = null,
    openUrl = {}
  ) }

}
