/*
 * Renders a chat transcript as a reverse-laid-out lazy list of paged entries. A typing-indicator
 * row sits at the bottom and a date-break or typing-state row sits at the top. A service banner is
 * drawn above the list and a notification badge over it. TelleTix owns the list state and drives
 * scrolling through three effects: following the newest entry, following refresh and typing
 * changes, and jumping once to a deep-linked message. While no scroll is in progress, it reports
 * the first fully visible entry through onRead. Each row passes through OverridableEntryContainer,
 * which hands it to viewComponents and orders accessibility traversal, while EntryContainer picks
 * the row body from the item's runtime type.
 */
package telletix.component

import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import app.chat.extensions.firstFullyVisibleItemIndex
import app.chat.extensions.getEntryAt
import app.chat.extensions.indexOfFirstEntry
import app.chat.extensions.isScrolledBack
import app.chat.extensions.scrollBack
import app.chat.extensions.scrollBackIfPredicate
import app.chat.extensions.scrollToEntry
import chat.attachment.MessageBubblePlaceholder
import messaging.feed.TelleTixItem
import messaging.feed.TelleTixViewComponents
import au.com.dorrafen.R
import kotlinx.coroutines.launch
import app.chat.ui.NetworkIndicatorManager
import smi.ui.theme.DimenTokens.ImageSizes
import ui.inapp.ConversationEntryState
import smi.ui.theme.Dimens
import telletix.entry.TypingEntry

/**
 * Must be called inside a Column, because the list box uses weight(1f) from ColumnScope to take
 * the height left over by its siblings.
 */
@Composable
fun ColumnScope.TelleTix(
    lastRead: Long,
    pagingItems: LazyPagingItems<TelleTixItem>,
    typing: TelleTixItem.TypingIndicator?,
    notificationBadgeState: NotificationBadgeState,
    networkIndicatorState: NetworkIndicatorManager.ConnectionState,
    skeleton: Boolean,
    preAuthenticatedMessageId: String?,
    latestEntry: TelleTixItem?,
    viewComponents: TelleTixViewComponents,
    onRead: (TelleTixItem.EntryItem) -> Unit,
    onRetry: (TelleTixItem.EntryItem) -> Unit,
    onNavigate: (TelleTixDestination) -> Unit,
    onSelection: (message: OptionItem) -> Unit,
    openUrl: (url: String) -> Unit
) {
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Wrapped in derivedStateOf so reads trigger recomposition only when the derived value
    // changes, not on every scroll frame.
    val scrollInProgress = remember { derivedStateOf { lazyListState.isScrollInProgress } }

    val scrolledBack = remember { derivedStateOf { lazyListState.isScrolledBack() } }

    val firstVisibleItemIdx = remember { derivedStateOf { lazyListState.firstFullyVisibleItemIndex() } }

    // Holds the latest entry key already scrolled to; it starts as null, so the first run of the
    // latest-entry effect always scrolls.
    val scrollToKeyState = remember { mutableStateOf<String?>(null) }
    // Holds the pending deep-link message ID. It is remembered without keys, so a later change to
    // preAuthenticatedMessageId is ignored after the first composition.
    val scrollToDeepLinkState = remember { mutableStateOf(preAuthenticatedMessageId) }

    // A date break built from the last loaded item, which reverseLayout draws at the top. It falls
    // back to lastRead while the snapshot is empty, and keeps its key while that time is unchanged.
    // With no time yet (an empty new conversation) it is a typing state, which draws nothing.
    val typingEntry = (pagingItems.itemSnapshotList.items.lastOrNull()?.timestamp ?: lastRead).let {
        remember(it) { if (it > 0) TelleTixItem.DateBreak(it) else TelleTixItem.TypingState(it) }
    }
    // Runs during composition, so onRead can fire again with the same entry on each recomposition
    // while idle. Null placeholders and non-entry items are skipped by the safe cast.
    if (!scrollInProgress.value) {
        (pagingItems.getEntryAt(firstVisibleItemIdx.value) as? TelleTixItem.EntryItem)?.also(onRead)
    }

    val latestMessageId: String? = latestEntry?.keyId
    // Launched in the composition's coroutine scope, so a scroll still running is cancelled when
    // TelleTix leaves composition.
    val onScrollBackClick: () -> Unit = {
        scope.launch {
            lazyListState.scrollBack()
        }
    }

    // Scrolls to the newest entry once for every new latest entry key.
    LaunchedEffect(latestMessageId) {
        // A null key still scrolls when the stored key is null; for example, keys "a" then "b"
        // store "b" and scroll once more.
        if (scrollToKeyState.value == null || latestMessageId != scrollToKeyState.value) {
            scrollToKeyState.value = latestMessageId
            lazyListState.scrollBack()
        }
    }

    // Scrolls to the newest entry when the refresh state, the typing indicator or the scrolled-back flag changes,
    // provided the list is not scrolled back and either the typing indicator is visible or the refresh is not loading.
    LaunchedEffect(
        pagingItems.loadState.source.refresh,
        typing?.isVisible,
        scrolledBack.value
    ) {
        // Sampled when the effect starts; the effect restarts whenever the refresh state changes,
        // so this stays current.
        val isNotLoading = pagingItems.loadState.source.refresh is LoadState.NotLoading
        lazyListState.scrollBackIfPredicate(pagingItems) {
            // Worked case: not scrolled back, typing hidden and refresh Loading gives false; the
            // same state with typing visible gives true; being scrolled back always gives false.
            scrolledBack.value.not() && (typing?.isVisible == true || isNotLoading)
        }
    }

    /**
     * Scrolls to a particular entry in the chat transcript once the refresh of the paging data is not loading,
     * then clears the pending request.
     */
    LaunchedEffect(scrollToDeepLinkState.value, pagingItems.loadState.source.refresh) {
        if (scrollToDeepLinkState.value != null) {
            if (pagingItems.loadState.source.refresh is LoadState.NotLoading) {
                lazyListState.scrollToEntry(scrollToDeepLinkState.value, pagingItems)
                // Cleared only after a NotLoading refresh; while refresh is Loading the request
                // stays pending, and rows keep receiving it as scrollToKeyId.
                scrollToDeepLinkState.value = null
            }
        }
    }

    // Resolved here because stringResource is composable and the semantics block below is not.
    val description = stringResource(R.string.chat_feed_content_description)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Placed above the list in the Column, so the banner takes height away from the
            // transcript.
            ServiceUnavailableBanner(networkIndicatorState, skeleton)
            // With reverseLayout, the first declared item (typing indicator) is drawn at the
            // bottom and the last (typingEntry) at the top.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Dimens.Padding.horizontal)
                    .semantics {
                        contentDescription = description
                        isTraversalGroup = true
                    },
                state = lazyListState,
                reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
            ) {
                // The fixed key keeps this slot present even when typing is null; the row's
                // content decides what is drawn.
                item(key = "typingIndicator") {
                    OverridableEntryContainer(viewComponents, typing) {
                        TypingEntry(typing)
                    }
                }

                // contentType lets the lazy list reuse compositions between rows of the same kind.
                items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.keyId },
                    contentType = pagingItems.itemContentType { it.contentType }
                ) { index ->
                    val item = pagingItems[index]
                    // The item is null for a not-yet-loaded position, and EntryContainer then
                    // draws a bubble placeholder.
                    OverridableEntryContainer(viewComponents, item) {
                        EntryContainer(
                            item,
                            onNavigate,
                            scrollToDeepLinkState.value,
                            openUrl,
                            onRetry,
                            onSelection
                        )
                    }
                }

                item(
                    key = typingEntry.keyId
                ) {
                    OverridableEntryContainer(viewComponents, typingEntry) {
                        // Given an empty callback, so the top date break has no navigation action.
                        SyntheticEntryContainer(typingEntry) { }
                    }
                }
            }
        }

        // Declared after the Column inside the bottom-centred Box, so the badge overlays the lower
        // edge of the list.
        NotificationBadge(
            scrolledBack.value,
            notificationBadgeState,
            onScrollBackClick
        )
    }
}

/**
 * Chooses the row body by runtime type. Sent states get the automated container with the deep-link
 * key, received states get the full container with retry, feedback, selection and URL callbacks,
 * and pending, typing-state and typing-indicator items draw nothing.
 */
@Composable
private fun LazyItemScope.EntryContainer(
    header: TelleTixItem?,
    onEntryFeedback: (TelleTixDestination) -> Unit,
    scrollToKeyId: String?,
    openUrl: (String) -> Unit,
    onRetry: (TelleTixItem.EntryItem) -> Unit,
    onSelection: (OptionItem) -> Unit
) {
    if (header != null) {
        Box {
            when (header) {
                is ConversationEntryState.SentState -> {
                    AutomatedEntryContainer(header, scrollToKeyId, openUrl)
                }

                is ConversationEntryState.ReceivedState -> {
                    ConversationEntryContainer(
                        header,
                        onRetry,
                        onEntryFeedback,
                        onSelection,
                        openUrl
                    )
                }

                is ConversationEntryState.PendingState -> {}

                is TelleTixItem.TypingState, is TelleTixItem.TypingIndicator -> {}

                else -> {
                    // Any other item type goes here with the navigation callback.
                    SyntheticEntryContainer(header, onEntryFeedback)
                }
            }
        }
    } else {
        // A null header is a placeholder slot from paging and is drawn as a fixed 240 by 48 remote
        // bubble.
        MessageBubblePlaceholder(isLocal = false, width = ImageSizes.dp240, height = ImageSizes.dp48)
    }
}

/**
 * Wraps every row, so overrides, placement animation and accessibility order apply the same way to
 * the typing, entry and top rows.
 */
@Composable
private fun LazyItemScope.OverridableEntryContainer(
    viewComponents: TelleTixViewComponents,
    entry: TelleTixItem?,
    content: @Composable () -> Unit
) {
    // Entries are ordered for accessibility traversal by their timestamp.
    val timestampIndex = entry?.timestamp?.toFloat()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateItem(fadeInSpec = null, placementSpec = spring(stiffness = 1500f), fadeOutSpec = null)
            .semantics(mergeDescendants = true) {
                // A null entry or timestamp leaves the traversal index unset; mergeDescendants
                // makes each row read as one node.
                timestampIndex?.let { traversalIndex = it }
            }
    ) {
        if (entry != null) {
            // Non-null entries go to viewComponents.render together with the default content,
            // while null entries draw the default directly.
            viewComponents.render(entry) { content() }
        } else {
            content()
        }
    }
}
