package app.chat.extensions

import androidx.compose.runtime.Composable
import app.chat.ui.TelleTixPagingState
import feed.ChatFeedItem
import grouping.ChatFeedGroup.ReceivedState
import u4.b

@Composable
fun ep.h_2<t4.i0_2<ChatFeedItem>>.collectAsLazyPagingItems(
    updateBlock: (TelleTixPagingState) -> Unit,
): u4.b_2<ChatFeedItem> {
    // The paging state is passed to updateBlock on every recomposition, not only when it changes.
    return b().also { updateBlock(it.asState()) }
}

fun u4.b_2<ChatFeedItem>.indexOfFirstEntry(predicate: (ChatFeedItem) -> Boolean): Int? {
    val index = this.h().indexOfFirst { predicate(it) }
    // indexOfFirst gives -1 when nothing matches; callers get null instead.
    return if (index < 0) null else index
}

fun u4.b_2<ChatFeedItem>.indexOfEntryId(entryId: String): Int? {
    // Only Entry items carry an entryId, so other feed items never match.
    return indexOfFirstEntry { entry -> (entry as? ChatFeedItem.Entry)?.entryId == entryId }
}

fun u4.b_2<ChatFeedItem>.asState(): TelleTixPagingState =
    TelleTixPagingState(
        this.i().d(),
        this.i().c(),
        this.h()
    )

/**
 * Indexes at or past h().size give null rather than reaching j().
 */
fun u4.b_2<ChatFeedItem>.getEntryAt(index: Int): ChatFeedItem? =
    if (index < this.h().size) this.j(index) else null

fun u4.b_2<ChatFeedItem>.getExpandableEntryAt(index: Int): ReceivedState? =
    this.getEntryAt(index)?.let { item ->
        (item as? ReceivedState)?.takeIf { it.isExpandable() }
    }
