/*
 * Extension helpers for a paged feed of TelleTixItem: collect a flow into LazyPagingItems while
 * reporting a state snapshot, find item positions in the currently loaded snapshot, and read items
 * by index with an upper-bound guard.
 */
package app.chat.extensions

import androidx.compose.runtime.Composable
import app.chat.ui.TelleTixPagingState
import messaging.feed.TelleTixItem
import ui.inapp.ConversationEntryState.ReceivedState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

@Composable
fun Flow<PagingData<TelleTixItem>>.collectAsLazyPagingItems(
    updateBlock: (TelleTixPagingState) -> Unit,
): LazyPagingItems<TelleTixItem> {
    // updateBlock runs each time this composable body runs, getting the refresh and prepend load
    // states plus the snapshot list; the append state is not passed on.
    return collectAsLazyPagingItems().also { updateBlock(it.asState()) }
}

fun LazyPagingItems<TelleTixItem>.indexOfFirstEntry(predicate: (TelleTixItem) -> Boolean): Int? {
    // Null placeholders for unloaded slots are skipped, so they never match; indexOfFirst gives -1
    // on no match, which becomes null.
    val index = this.itemSnapshotList.indexOfFirst { it != null && predicate(it) }
    return if (index < 0) null else index
}

fun LazyPagingItems<TelleTixItem>.indexOfEntryId(entryId: String): Int? {
    // Items that are not EntryItem yield a null id, which never equals the String id.
    return indexOfFirstEntry { entry -> (entry as? TelleTixItem.EntryItem)?.entryId == entryId }
}

fun LazyPagingItems<TelleTixItem>.asState(): TelleTixPagingState =
    TelleTixPagingState(
        this.loadState.refresh,
        this.loadState.prepend,
        this.itemSnapshotList
    )

/**
 * Indexes at or past itemSnapshotList.size give null rather than reaching get().
 */
fun LazyPagingItems<TelleTixItem>.getEntryAt(index: Int): TelleTixItem? =
    if (index < this.itemSnapshotList.size) this[index] else null

/**
 * Yields null when the item is missing, is not a ReceivedState, or is not expandable.
 */
fun LazyPagingItems<TelleTixItem>.getExpandableEntryAt(index: Int): ReceivedState? =
    this.getEntryAt(index)?.let { item ->
        (item as? ReceivedState)?.takeIf { it.isExpandable() }
    }
