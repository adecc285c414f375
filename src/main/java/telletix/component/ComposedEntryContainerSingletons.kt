package telletix.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import preview.SampleEntries
import ui.inapp.ConversationEntryState
import app.chat.ui.ChatStrings
import smi.ui.theme.DimenTokens

// Composable lambdas belonging to ComposedEntryContainer.kt
object ComposedEntryContainerSingletons {
  val entryLabel: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(ChatStrings.entryLabel),
        modifier = Modifier.padding(horizontal = DimenTokens.SpacingScale.LARGE)
    )
  }

  /**
   * Every click callback is empty, so interacting with this rendering changes nothing. Drawn
   * expanded: as the entry that closes a run, with its avatar, footer and spacing below.
   */
  val groupedEntryPreview: @Composable () -> Unit = @Composable { ConversationEntryContainer(
    entry = ConversationEntryState.ReceivedState(SampleEntries.create(
      enabled = true
    )).apply { isGrouped = true },
    onRetry = {},
    onNavigate = {},
    onSelection = {},
    openUrl = {}
  ) }

  /**
   * Kept in a local so the same state can be collapsed and then passed in. An inline argument
   * would leave nothing to set isGrouped on.
   */
  val ungroupedEntryPreview: @Composable () -> Unit = @Composable {
    val entry =
    ConversationEntryState.ReceivedState(SampleEntries.create(
      enabled = true
    )
  )
    // Collapsed before rendering (no avatar, footer or spacing below), unlike the variant above.
    entry.isGrouped = false
    ConversationEntryContainer(
    entry = entry,
    onRetry = {},
    onNavigate = {},
    onSelection = {},
    openUrl = {}
  )
  }

  /**
   * Same expanded and collapsed pair as above, built from defaultEntry() instead of create(enabled
   * = true).
   */
  val groupedDefaultEntryPreview: @Composable () -> Unit = @Composable { ConversationEntryContainer(
    entry = ConversationEntryState.ReceivedState(SampleEntries.defaultEntry()).apply { isGrouped = true },
    onRetry = {},
    onNavigate = {},
    onSelection = {},
    openUrl = {}
  ) }

  val ungroupedDefaultEntryPreview: @Composable () -> Unit = @Composable {
    val entry =
    ConversationEntryState.ReceivedState(SampleEntries.defaultEntry())
    entry.isGrouped = false
    ConversationEntryContainer(
      entry = entry,
    onRetry = {},
    onNavigate = {},
    onSelection = {},
    openUrl = {}
  )
  }
}
