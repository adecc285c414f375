package app.telletix

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import app.telletix.TelleTixStateManager.TelleTixState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import messaging.feed.TelleTixItem
import messaging.feed.TelleTixViewComponents
import app.chat.ui.ChatStrings
import telletix.component.TelleTix
import ui.inapp.SMIGlobalState
import app.chat.extensions.collectAsLazyPagingItems
import placeholders.TypingIndicator
import app.ui.scaffold.ScreenScaffold
import ui.TelleTixInputBar
import java.util.logging.Level
import java.util.logging.Logger

private val logger =
    Logger.getLogger("TelleTixScreen")

/**
 * Entry point for the full-screen ChatFeed UI.
 *
 * Collects the view model state and hands it to [TelleTixScreen] as plain state and
 * lambda callbacks.
 *
 * @param globalState SMI navigation state.
 * @param onExit Callback invoked when the user taps the back arrow.
 * @param openUrl Callback invoked when the user taps a URL in chat feed.  Should generally open
 * the URL in a @link(android.content.Intent.ACTION_VIEW).
 */
@Composable
internal fun TelleTixRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: TelleTixViewModel,
    viewComponents: TelleTixViewComponents,
    onExit: () -> Unit = globalState.onExit,
    onNavigate: (TelleTixDestination) -> Unit = globalState::navigateTo,
    entryId: String? = backStackEntry.arguments?.getString("entryId"),
    openUrl: (String) -> Unit,
    // used for the event stream
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // Wrapped so BackHandler keeps the same lambda across recompositions until onExit changes. The
    // system back press and the top bar back arrow both end in onExit.
    val onExitLambda = remember(onExit) { { onExit() } }
    BackHandler(onBack = onExitLambda)

    // Captured here because sendAttachments in onSend needs a Context, and LocalContext can only
    // be read during composition.
    val context = LocalContext.current
    val pagingItems = sharedViewModel.pagingFlow.collectAsLazyPagingItems(sharedViewModel::updatePagingItems)
    // Each flow is collected with the lifecycle, so collection pauses while the screen is below
    // STARTED.
    val feedState by sharedViewModel.feedState.collectAsStateWithLifecycle()
    val sessionState by sharedViewModel.sessionState.collectAsStateWithLifecycle()
    val connectionState by sharedViewModel.connectionState.collectAsStateWithLifecycle()
    val isSendEnabled by sharedViewModel.sendEnabled.collectAsStateWithLifecycle()
    val feedItem by sharedViewModel.feedItem.collectAsStateWithLifecycle()
    val sessionStatus by sharedViewModel.sessionStatus.collectAsStateWithLifecycle()
    val scrollKey = sharedViewModel.scrollKey

    // region event stream behavior
    EventStreamEffect(lifecycleOwner, sharedViewModel::start, sharedViewModel::stop)
    // endregion

    TelleTixScreen(
        state = TelleTixUiState(
            isLoading = sessionStatus == TelleTixState.Loading || sessionStatus == TelleTixState.DorveNo,
            feedState = feedState,
            sessionState = sessionState,
            connectionState = connectionState,
            isSendEnabled = isSendEnabled,
            endUserToAgent = globalState.uiConfiguration.attachmentConfiguration.endUserToAgent,
            entryId = entryId,
            isMidSessionDorveNoRequired = sessionStatus == TelleTixState.MidSessionDorveNoRequired,
            isMidSessionDorveNoSubmitted = sessionStatus == TelleTixState.MidSessionDorveNoSubmitted,
            unreadCount = scrollKey,
            feedItem = feedItem
        ),
        pagingItems = pagingItems,
        viewComponents = viewComponents,
        onExit = onExit,
        onNavigate = remember(onNavigate) { { onNavigate(it) } },
        onSend = { message, attachments ->
            sharedViewModel.sendMessage(message)
            sharedViewModel.sendAttachments(context, attachments)
        },
        onRetry = { sharedViewModel.retryEntry(it, false) },
        onRead = sharedViewModel::readEntry,
        onMidSessionStart = sharedViewModel::onMidSessionStart,
        onSelection = sharedViewModel::sendReply,
        sendTypingEvent = { sharedViewModel.sendTypingEvent() },
        openUrl = remember(openUrl) { { openUrl(it) } }
    )
}

/**
 * The bare-bones ChatFeed screen composable.
 *
 * Composes the [TelleTixTopBarActions] into the scaffold actions slot and
 * delegates body rendering to [ChatFeed].
 *
 * @param state Scalar UI state (loading, pre-chat flags, header, connection, etc.).
 * @param pagingItems Lazy paging items from the repository.
 * @param openUrl Callback invoked when the user taps a URL in chat feed.  Should generally open
 * the URL in a @link(android.content.Intent.ACTION_VIEW).
 */
@Composable
fun TelleTixScreen(
    state: TelleTixUiState,
    pagingItems: LazyPagingItems<TelleTixItem>,
    viewComponents: TelleTixViewComponents,
    onSend: (message: String, attachments: List<Uri>) -> Unit,
    onRead: (TelleTixItem.EntryItem) -> Unit,
    onRetry: (TelleTixItem.EntryItem) -> Unit,
    onExit: () -> Unit,
    onNavigate: (TelleTixDestination) -> Unit,
    onMidSessionStart: () -> Unit,
    onSelection: (OptionItem) -> Unit,
    sendTypingEvent: () -> Unit,
    openUrl: (String) -> Unit
) {
    // The top bar actions use the same visibility rule as the feed body, so the options menu
    // cannot be opened while loading.
    ScreenScaffold(
        titleRes = ChatStrings.TelleTixTitle,
        onBack = onExit,
        topBar = { _ ->
            AnimatedVisibility(
                visible = !state.isLoading,
                enter = fadeIn(),
                exit = ExitTransition.None,
            ) {
                TelleTixTopBarActions(onNavigate = onNavigate)
            }
        },
    ) { showSnackBar ->
        val innerPadding = this
        val focusManager = LocalFocusManager.current
        Box(Modifier.fillMaxSize().padding(innerPadding)) {
            // This and the loading block below are shown for opposite values of isLoading. When
            // loading ends, the feed fades in while the indicator fades out. When loading starts
            // again, both switch with no animation.
            AnimatedVisibility(
                visible = !state.isLoading,
                enter = fadeIn(),
                exit = ExitTransition.None,
            ) {
                // tapping anywhere on the feed clears the focus
                Column(
                    modifier = Modifier.pointerInput(Unit) {
                        // The key is Unit, so the gesture handler is never restarted and keeps the
                        // focusManager from the first composition. A tap on the feed clears focus
                        // from the input bar.
                        detectTapGestures(onTap = { focusManager.clearFocus() })
                    }
                ) {
                    TelleTix(
                        lastRead = state.unreadCount,
                        pagingItems = pagingItems,
                        typing = state.feedState,
                        notificationBadgeState = state.sessionState,
                        networkIndicatorState = state.connectionState,
                        skeleton = state.isSendEnabled,
                        preAuthenticatedMessageId = state.entryId,
                        latestEntry = state.feedItem,
                        viewComponents = viewComponents,
                        onRead = onRead,
                        onRetry = onRetry,
                        onNavigate = onNavigate,
                        onSelection = onSelection,
                        openUrl = openUrl,
                    )
                    // Comes after the feed in the Column, so it is laid out below the message
                    // list.
                    TelleTixInputBar(
                        state.isMidSessionDorveNoRequired,
                        state.isMidSessionDorveNoSubmitted,
                        state.endUserToAgent,
                        onSend,
                        onMidSessionStart,
                        sendTypingEvent = sendTypingEvent,
                        showSnackBar = showSnackBar,
                    )
                }
            }
            // Stays in the same Box as the feed, so the two overlap while they crossfade.
            AnimatedVisibility(
                visible = state.isLoading,
                enter = EnterTransition.None,
                exit = fadeOut(),
            ) {
                TypingIndicator(state.endUserToAgent)
            }
        }
    }
}

/**
 * Stateless top-bar action: a single icon button that opens the options destination.
 */
@Composable
private fun TelleTixTopBarActions(
    onNavigate: (TelleTixDestination) -> Unit
) {
    // Remembered per onNavigate, so the click handler only changes when the navigation callback
    // does.
    IconButton(
        onClick = remember(onNavigate) { { onNavigate(TelleTixDestination.OptionsDestination) } },
    ) {
        Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
    }
}

//region Lifecycle
/**
 * Encapsulates the event observation behavior we use for the active event stream.
 * The callbacks occur when the composable transitions visible and hidden states and executes
 * until the composable is permanently removed.
 * The intended use is to launch and stop the event stream.
 */
@Composable
private fun EventStreamEffect(
    lifecycleOwner: LifecycleOwner,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onEvent: ((Lifecycle.Event) -> Unit)? = null
) {
    // Keyed on the owner: if it changes, the observer is removed from the old lifecycle and added
    // to the new one. The callbacks are not keys, so the observer keeps the onStart, onStop and
    // onEvent captured when the effect was first created.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event: Lifecycle.Event ->
            logger.log(Level.INFO, "Lifecycle: $event")
            // Only ON_START and ON_STOP drive the stream, so it runs while the screen is visible,
            // not just while it is resumed.
            when (event) {
                Lifecycle.Event.ON_START -> {
                    onStart()
                }

                Lifecycle.Event.ON_STOP -> {
                    onStop()
                }

                else -> Unit
            }
            // Runs for every event, including ON_START and ON_STOP, after onStart or onStop has
            // been called.
            onEvent?.invoke(event)
        }
        // Adding an observer to a lifecycle that is already started replays the events up to its
        // current state, so onStart runs right away on first composition, not only on the next
        // ON_START.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer sends it no further events, so leaving composition while
            // started does not call onStop.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
//endregion
