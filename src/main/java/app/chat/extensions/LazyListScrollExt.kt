package app.chat.extensions

import androidx.compose.foundation.lazy.LazyListState
import messaging.feed.TelleTixItem
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.math.max
import kotlin.math.min

/**
 * Extension to find the index of the first item that is fully visible in the list
 *
 * @receiver The [LazyListState] for which the first fully visible item index needs to be determined.
 */
fun LazyListState.firstFullyVisibleItemIndex(): Int =
    when (firstVisibleItemScrollOffset == 0) {
        // A zero offset means the first visible item starts exactly at the top edge, so it is
        // fully shown.
        true -> firstVisibleItemIndex
        // Otherwise the first item is partly scrolled off, so the next one counts. The result is
        // capped at the last index and floored at 0, so an empty list gives 0, not -1.
        false ->
            max(
                min(
                    firstVisibleItemIndex + 1,
                    layoutInfo.totalItemsCount - 1,
                ),
                0,
            )
    }

/**
 * Extension to check if the list is scrolled back at least 5 items
 */
fun LazyListState.isScrolledBack(): Boolean {
    val firstVisibleIndex = this.firstFullyVisibleItemIndex()
    // Anything from index 5 onward counts as scrolled back.
    return (firstVisibleIndex >= 5)
}

/**
 * Extension to scroll back to the start of the list when the predicate holds
 */
suspend fun LazyListState.scrollBackIfPredicate(
    pagingItems: LazyPagingItems<TelleTixItem>,
    predicate: () -> Boolean,
) {
    val isEndOfPagination =
        pagingItems.loadState.source.append is LoadState.NotLoading
    // The predicate runs on every call, and the scroll happens only when both conditions hold.
    if (predicate() && isEndOfPagination) {
        scrollBack()
    }
}

suspend fun LazyListState.scrollBack() {
    // Skips the scroll when the list is already at the start.
    if (this.canScrollBackward) {
        this.scrollToItem(0)
    }
}

/**
 * Extension to scroll directly to a target item in the list
 * If the item is not in the list, the list will scroll back to the start
 *
 * @param entryId to scroll to
 */
suspend fun LazyListState.scrollToEntry(
    entryId: String?,
    pagingItems: LazyPagingItems<TelleTixItem>,
) {
    // A null entryId skips the lookup and falls through to scrollBack.
    val index = entryId?.let { pagingItems.indexOfEntryId(it) }

    if (index != null) {
        scrollToItem(
            index = index,
        )
    } else {
        scrollBack()
        return
    }
}
