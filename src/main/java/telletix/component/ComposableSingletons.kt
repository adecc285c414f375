/*
 * Keeps three composable lambdas as shared values, each drawing one entry variant.
 */
package telletix.component

import androidx.compose.runtime.Composable
import telletix.entry.DorveNoBubbleEntry
import messaging.feed.TelleTixItem
import java.util.Date

object ComposableSingletons {
    val dorveNoBubblePreview: @Composable () -> Unit = {
        DorveNoBubbleEntry()
    }

    /**
     * The timestamp is read each time the lambda composes, and the trailing content block is left
     * empty.
     */
    val startedEntryPreview: @Composable () -> Unit = {
        SyntheticEntryContainer(TelleTixItem.Started(startedAt = Date().time)) {
        }
    }

    val endedEntryPreview: @Composable () -> Unit = {
        SyntheticEntryContainer(TelleTixItem.Ended(endedAt = Date().time)) {
        }
    }
}
