package telletix.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import messaging.feed.TelleTixItem
import telletix.entry.DorveNoBubbleEntry
import telletix.entry.DateBreakEntry
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import smi.ui.theme.DimenTokens.SpacingScale
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Logger named after this file for entries it cannot render.
 */
private val logger = Logger.getLogger("SyntheticEntryContainer")

/**
 * Renders the entry content based on its type.
 * Unsupported entry types are only logged.
 */
@Composable
private fun RenderEntryType(
    entry: TelleTixItem,
    content: @Composable (@Composable () -> Unit) -> Unit
) {
    // Only these two types receive the Row wrapper. Any other type emits no composable and no
    // click target.
    when (entry) {
        is TelleTixItem.SubmissionReceipt -> {
            content { DorveNoBubbleEntry() }
        }
        is TelleTixItem.DateBreak -> {
            content { DateBreakEntry(timestamp = entry.timestamp) }
        }
        else -> {
            // Logged at INFO; the feed keeps rendering without this entry.
            logger.log(Level.INFO, "Can not render incompatible entry of type: ${entry.contentType}")
        }
    }
}

/**
 * Container for displaying synthetic entries from the TelleTix.
 *
 * Synthetic entries are UI elements in the chat feed that are not actual messages exchanged
 * between the user and agent. 2 specific synthetic entries are handled in this composable.
 * 1. DateBreak: Shows a date marker in the chat feed
 * 2. SubmissionReceipt: Clicking it opens the Pre-Chat screen in submission receipt mode
 */
@Composable
public fun SyntheticEntryContainer(
    entry: TelleTixItem,
    onNavigate: (TelleTixDestination) -> Unit,
) {
    // The Row and its click handler exist only when RenderEntryType calls this slot.
    RenderEntryType(entry) { content ->
        val interactionSource = remember { MutableInteractionSource() }

        // Every rendered entry is clickable without a ripple, but only a submission receipt
        // navigates. A tap on a date break does nothing.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { navigateOnSubmissionReceipt(entry, onNavigate) },
                )
                .fillMaxWidth()
                .padding(vertical = SpacingScale.dp8),
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Bottom,
        ) {
            content()
        }
    }
}

/**
 * Navigates to the Pre-Chat screen in submission receipt mode when the
 * clicked entry is a submission receipt.
 */
private fun navigateOnSubmissionReceipt(
    entry: TelleTixItem,
    onNavigate: (TelleTixDestination) -> Unit,
) {
    // The type is checked again because the click handler is attached to both supported entry
    // types.
    if (entry is TelleTixItem.SubmissionReceipt) {
        onNavigate(TelleTixDestination.DorveNo(TelleTixDestination.DorveNo.DorveNoMode.SubmissionReceipt))
    }
}
