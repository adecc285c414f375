/*
 * Holds the paging load states and the latest item snapshot for a conversation list, and runs
 * lookups over that snapshot. When no snapshot is loaded, lookups return null and hasRetryableItem
 * is false.
 */
package app.chat.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import messaging.feed.TelleTixItem
import ui.inapp.ConversationEntryState

data class TelleTixPagingState(
    val refreshState: LoadState = LoadState.NotLoading(false),
    val prependState: LoadState = LoadState.NotLoading(false),
    val itemSnapshotList: ItemSnapshotList<TelleTixItem>? = null
) {

    val hasRetryableItem: Boolean
        get() = findRetryableItem() != null

    /**
     * Returns the first entry item whose entryId matches, or null when none matches or no snapshot
     * is loaded.
     */
    fun findItemByEntryId(entryId: String) = itemSnapshotList?.filterIsInstance<TelleTixItem.EntryItem>()?.firstOrNull {
        it.entryId == entryId
    }

    /**
     * Returns the first retryable entry, but only when that entry failed with an expectation-failed error.
     */
    fun findRetryableItem(): ConversationEntryState.ReceivedState? {
        val itemSnapshotList = itemSnapshotList ?: return null
        val firstRetryableItemIndex = itemSnapshotList.indexOfFirst {
            it is ConversationEntryState.ReceivedState && it.isRetryable()
        }
        if (firstRetryableItemIndex == -1) {
            return null
        }
        val firstErrorRetryableItemIndex = itemSnapshotList.indexOfFirst {
            it is ConversationEntryState.ReceivedState && it.isRetryable() && it.error is NetworkError.ExpectationFailedError
        }
        // The two searches give the same index only when the earliest retryable entry itself
        // failed with ExpectationFailedError. A later entry with that error does not count.
        if (firstErrorRetryableItemIndex != firstRetryableItemIndex) {
            return null
        }
        return itemSnapshotList.getOrNull(firstRetryableItemIndex) as ConversationEntryState.ReceivedState?
    }
}
