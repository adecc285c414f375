package app.telletix

import app.chat.ui.NetworkIndicatorManager
import messaging.feed.TelleTixItem
import telletix.component.NotificationBadgeState

/**
 * What the chat screen shows, gathered from the view model's flows.
 *
 * @param isLoading The session is still loading, or pre-chat is shown instead of the feed.
 * @param feedState Who is typing, shown at the newest end of the feed.
 * @param sessionState The badge over the feed.
 * @param connectionState The network banner's state.
 * @param isSendEnabled Messages can be sent.
 * @param endUserToAgent The user may send attachments to the agent.
 * @param entryId The entry to scroll to, if the screen was opened for one.
 * @param isMidSessionDorveNoRequired The service asked for a pre-chat form mid-session.
 * @param isMidSessionDorveNoSubmitted That form was sent.
 * @param unreadCount The time of the newest entry read.
 * @param feedItem The newest entry of the feed.
 */
data class TelleTixUiState(
    val isLoading: Boolean,
    val feedState: TelleTixItem.TypingIndicator?,
    val sessionState: NotificationBadgeState,
    val connectionState: NetworkIndicatorManager.ConnectionState,
    val isSendEnabled: Boolean,
    val endUserToAgent: Boolean,
    val entryId: String?,
    val isMidSessionDorveNoRequired: Boolean,
    val isMidSessionDorveNoSubmitted: Boolean,
    val unreadCount: Long,
    val feedItem: TelleTixItem?,
)
