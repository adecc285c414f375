/*
 * Decides which chat feed screen to show by merging four input streams (the remote configuration
 * result, the conversation result, the pre-chat submission status and the paging state) into one
 * TelleTixState. telleTixStateFlow first picks a base route from the configuration, conversation
 * and submission status, then refines a TelleTix route using the paging state. Repeated equal
 * states are dropped, and each distinct state is handed to a caller-supplied action on a separate
 * coroutine while also being emitted downstream. The TelleTixState enum pairs each state with a
 * navigation destination.
 */
package app.telletix

import androidx.paging.LoadState
import app.chat.extensions.isOnlyHiddenDorveNoEnabled
import app.chat.extensions.isDorveNoEnabled
import app.chat.extensions.isVisibleDorveNoFormEnabled
import app.chat.ui.TelleTixPagingState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ui.dorveno.DorveNoDataSource.SubmissionState as DorveNoSubmissionState
import java.util.logging.Level
import java.util.logging.Logger

/**
 * ioDispatcher runs every stateAction launch and defaults to Dispatchers.IO, so a test can pass
 * its own dispatcher.
 */
internal class TelleTixStateManager(private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * The logger is named after this class's fully qualified name through LOGGER_NAME in the
     * companion object.
     */
    private val logger = Logger.getLogger(LOGGER_NAME)

    /**
     * Provides the currently visible chat feed state.
     *
     * The state is computed from:
     * 1. [remoteConfigFlow] for displaying pre-chat if needed.
     * 2. [conversationFlow] for displaying the actual chat feed once a conversation exists.
     * 3. [dorveNoSubmissionStatusFlow] and [pagingStateFlow] for refining the chat feed state.
     *
     * [stateAction] is launched on the IO dispatcher for every emitted state.
     */
    fun telleTixStateFlow(
        remoteConfigFlow: Flow<Result<RemoteConfiguration>>,
        conversationFlow: Flow<Result<Conversation>>,
        dorveNoSubmissionStatusFlow: Flow<DorveNoSubmissionState>,
        pagingStateFlow: Flow<TelleTixPagingState>,
        stateAction: suspend (TelleTixState) -> Unit
    ): Flow<TelleTixState> {
        // combine emits nothing until all four flows have emitted at least once, and then
        // recomputes on every later emission. The conversation flow is deduplicated by Result
        // subclass, so a new Success carrying different data does not trigger a recompute, while a
        // change such as Loading to Success does.
        val computedState = combine(
            remoteConfigFlow,
            conversationFlow.distinctUntilChangedBy { result -> result::class.java },
            dorveNoSubmissionStatusFlow,
            pagingStateFlow
        ) { remoteConfiguration, conversation, dorveNoSubmissionStatus, pagingState ->

            logger.log(Level.INFO, "${remoteConfiguration::class.java.simpleName}<${RemoteConfiguration::class.java.simpleName}>" + if (remoteConfiguration is Result.Error) ": ${remoteConfiguration.exception.message}" else "")
            logger.log(Level.INFO, "${conversation::class.java.simpleName}<${Conversation::class.java.simpleName}>" + if (conversation is Result.Error) ": ${conversation.exception.message}" else "")

            // Calculate the route based on what data is available
            val newRoute = if (remoteConfiguration is Result.Loading) {
                logger.log(Level.INFO, "Remote Configuration loading")
                // Branch order sets precedence. Loading in either input wins before any other
                // check, so pre-chat is never chosen while data is still arriving.
                TelleTixState.Loading
            } else if (conversation is Result.Loading) {
                logger.log(Level.INFO, "Display loading screen while we attempt to fetch the conversation")
                TelleTixState.Loading
            } else if (remoteConfiguration is Result.Empty || remoteConfiguration is Result.Error) {
                // When the configuration is Empty or Error, the chat feed opens whatever the
                // conversation result is, so pre-chat can only be chosen from a successful
                // configuration.
                logger.log(Level.INFO, "Remote Configuration missing or failed")
                TelleTixState.TelleTix
            } else if(conversation is Result.Success){
                // if there is an existing conversation, show the chat feed
                logger.log(Level.INFO, "Conversation exists. Proceed to the chat feed")
                TelleTixState.TelleTix
            } else if (dorveNoSubmissionStatus == DorveNoSubmissionState.Unsubmitted
                && remoteConfiguration is Result.Success
                && (remoteConfiguration.data.isDorveNoEnabled() || remoteConfiguration.data.isVisibleDorveNoFormEnabled())
                && !remoteConfiguration.data.isOnlyHiddenDorveNoEnabled()
            ) {
                // if the pre-chat form has not been submitted yet and pre-chat should be shown
                logger.log(Level.INFO, "Conversation missing and remote configuration should load pre-chat.")
                // Pre-chat is shown only when the form is Unsubmitted, there is no Success
                // conversation, and the configuration enables pre-chat but is not hidden-only.
                TelleTixState.DorveNo
            } else if (dorveNoSubmissionStatus == DorveNoSubmissionState.Unsubmitted
                && remoteConfiguration is Result.Success
                && (remoteConfiguration.data.isOnlyHiddenDorveNoEnabled())
            ) {
                // if only hidden pre-chat is enabled then mark it as submitted
                logger.log(Level.INFO, "Only Hidden pre-chat is enabled.")
                // A hidden-only configuration skips the form and goes straight to the submitted
                // state.
                TelleTixState.DorveNoSubmitted
            } else if (dorveNoSubmissionStatus == DorveNoSubmissionState.Submitted
                && remoteConfiguration is Result.Success
            ) {
                logger.log(Level.INFO, "Pre-Chat was submitted and no existing conversation found.")
                TelleTixState.DorveNoSubmitted
            } else {
                logger.log(Level.INFO, "Otherwise, open chat feed")
                // Reached when no earlier branch matches. For example, a successful configuration,
                // an Empty conversation, an Unsubmitted form, and pre-chat disabled in the
                // configuration.
                TelleTixState.TelleTix
            }

            logger.log(Level.INFO, "Post computeState $newRoute")
            // refine the chat feed state using the paging state and the pre-chat submission status
            if (newRoute == TelleTixState.TelleTix && pagingState.refreshState == LoadState.Loading) {
                // These refinements apply only when the base route is TelleTix. A refresh in
                // progress wins over a retryable item, so Loading is shown even if a retryable
                // item exists.
                logger.log(Level.INFO, "Launching TelleTix. Paging refresh state loading")
                TelleTixState.Loading
            } else if (newRoute == TelleTixState.TelleTix && pagingState.hasRetryableItem && dorveNoSubmissionStatus == DorveNoSubmissionState.Submitted) {
                logger.log(Level.INFO, "Mid-session pre-chat submitted")
                // A retryable item with a Submitted form yields MidSessionDorveNoSubmitted. The
                // same item with an Unsubmitted form yields MidSessionDorveNoRequired on the next
                // branch.
                TelleTixState.MidSessionDorveNoSubmitted
            } else if (newRoute == TelleTixState.TelleTix && pagingState.hasRetryableItem && dorveNoSubmissionStatus == DorveNoSubmissionState.Unsubmitted) {
                logger.log(Level.INFO, "Mid-session pre-chat required")
                TelleTixState.MidSessionDorveNoRequired
            } else {
                newRoute
            }
        }.distinctUntilChanged()

        // Each value is emitted right away without waiting for stateAction. Every emission starts
        // a job in a new CoroutineScope, so actions for consecutive states may overlap or finish
        // out of order. Cancelling collection of this flow does not cancel jobs already launched.
        return computedState.map { value ->
            CoroutineScope(ioDispatcher).launch {
                logger.log(Level.INFO, "Launch state action: ${value.toString()}")
                stateAction(value)
            }
            value
        }
    }

    /**
     * Every state except DorveNo maps to TelleTixDestination.TelleTix(null).
     */
    enum class TelleTixState(private val destination: TelleTixDestination = TelleTixDestination.TelleTix(null)) {
        Loading,
        DorveNo(TelleTixDestination.DorveNo()),
        DorveNoSubmitted,
        MidSessionDorveNoRequired,
        MidSessionDorveNoSubmitted,
        TelleTix
    }

    internal companion object {
        /**
         * Resolves to the fully qualified class name, for example
         * app.telletix.TelleTixStateManager.
         */
        private val LOGGER_NAME: String = TelleTixStateManager::class.java.name
    }
}
