/*
 * Turns a conversation entry into what the chat UI needs: a feed state, display text and sender
 * details. The payload type drives every choice. asTelleTixEntry sorts entries into received, sent
 * or pending states. The composable text property hands off to messageText, participantChangedText
 * and routingResultText, which wrap string-resource output in StringResource values. rawText pulls
 * plain text out of each message format; messageText uses it, and it is public as well. The text
 * getters read string resources, so they can only be called from composition.
 */
package app.chat.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.ui.RelativeTimeFormatter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.getMessage
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import ui.inapp.ConversationEntryState
import messaging.feed.TelleTixItem
import app.chat.ui.ChatStrings

fun ConversationEntry.message(): Message? = this.getMessage()

fun ConversationEntry.messageContent(): MessageFormat? = this.getMessage()?.content

/**
 * The when has no else branch, so any new EntryPayload or RoleType case fails to compile until it
 * is placed here. Acknowledgement, typing and routing-work payloads become pending states.
 */
fun ConversationEntry.asTelleTixEntry(): TelleTixItem =
    when (payload) {
        is EntryPayload.MessagePayload, is EntryPayload.UnknownEntryPayload -> {
            // Message and unknown payloads are placed by sender role: system senders are treated
            // as sent, while agent, chatbot and end-user senders are treated as received.
            val role = this.sender.roleType()
            when (role) {
                RoleType.Agent, RoleType.Chatbot, RoleType.EndUser -> ConversationEntryState.ReceivedState(
                    entry = this,
                )
                RoleType.System -> ConversationEntryState.SentState(entry = this)
            }
        }

        is EntryPayload.ParticipantChangedPayload,
        is EntryPayload.RoutingResultPayload,
        -> ConversationEntryState.SentState(entry = this)

        is EntryPayload.AcknowledgeDeliveryPayload,
        is EntryPayload.AcknowledgeReadPayload,
        is EntryPayload.RoutingWorkResultPayload,
        is EntryPayload.TypingIndicatorPayload,
        is EntryPayload.TypingStartedIndicatorPayload,
        is EntryPayload.TypingStoppedIndicatorPayload,
        -> ConversationEntryState.PendingState(entry = this)
    }

/**
 * Null means the payload has no visible text, as for acknowledgements, typing indicators and
 * routing work results. Unknown payloads get a fixed placeholder string.
 */
val ConversationEntry.text: StringResource?
    @Composable get() =
        when (payload) {
            is EntryPayload.MessagePayload -> messageText
            is EntryPayload.ParticipantChangedPayload -> participantChangedText
            is EntryPayload.RoutingResultPayload -> routingResultText
            is EntryPayload.UnknownEntryPayload -> StringResource.of(stringResource(ChatStrings.UNKNOWN_MESSAGE))

            is EntryPayload.AcknowledgeDeliveryPayload,
            is EntryPayload.AcknowledgeReadPayload,
            is EntryPayload.RoutingWorkResultPayload,
            is EntryPayload.TypingIndicatorPayload,
            is EntryPayload.TypingStartedIndicatorPayload,
            is EntryPayload.TypingStoppedIndicatorPayload,
            -> null
        }

val TelleTixItem.EntryItem.text: StringResource?
    // Upcast so the ConversationEntry extension is used instead of this one.
    @Composable get() = (this as ConversationEntry).text

/**
 * Falls back when the display name is blank, not only when it is empty. For example, a
 * senderDisplayName of "  " with a null role yields the sender's subject.
 */
fun ConversationEntry.displayName(): String? =
    senderDisplayName.ifBlank { sender.role ?: sender.subject }

/**
 * Copies each sender field into a new CoreParticipant but takes displayName from the entry as-is,
 * without the fallback that displayName() applies.
 */
fun ConversationEntry.senderWithDisplayName(): Participant =
    CoreParticipant(
        subject = sender.subject,
        isLocal = sender.isLocal,
        app = sender.app,
        role = sender.role,
        context = sender.context,
        displayName = senderDisplayName,
        participantClientMenu = sender.clientMenu,
    )

private val ConversationEntry.participantChangedText: StringResource?
    @Composable get() {
        // Only the first participant change is described; an empty or null list yields null.
        val participant = (payload as? EntryPayload.ParticipantChangedPayload)?.entries?.firstOrNull()
        return participant?.let {
            val displayName = it.displayName
            // Any operation other than Add is worded as a removal.
            when (it.operation) {
                ParticipantChangedOperation.Add -> stringResource(ChatStrings.PARTICIPANT_ADDED, displayName)
                else -> stringResource(ChatStrings.PARTICIPANT_REMOVED, displayName)
            }
        }?.let { StringResource.of(it) }
    }

private val ConversationEntry.messageText: StringResource?
    @Composable get() {
        // Displayable formats reuse rawText and so can still be null. Form responses show a fixed
        // status string instead of their content.
        return when (val content = (payload as? EntryPayload.MessagePayload)?.abstractMessage?.content) {
            is StaticContentFormat.AttachmentsFormat,
            is StaticContentFormat.TextFormat,
            is ChoicesFormat.DisplayableOptionsFormat,
            is ChoicesFormat.QuickRepliesFormat,
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat,
            is FormFormat.InputsFormat,
            is StaticContentFormat.WebViewFormat,
            is StaticContentFormat.RichLinkFormat,
            is ChoicesFormat.CarouselFormat,
            -> {
                rawText()
            }

            is FormResponseFormat.InputsFormResponseFormat -> {
                // An inputs response is worded from the entry's own status, so the same entry
                // shows the error text once its status is Error.
                when (status) {
                    ConversationEntryStatus.Error -> stringResource(ChatStrings.FORM_ERROR)
                    else -> stringResource(ChatStrings.FORM_SUBMITTED)
                }
            }

            is FormResponseFormat.ResultFormResponseFormat -> {
                // A result response is judged by its result type rather than by the entry status.
                when (content.result) {
                    is FormResult.FormErrorResult -> stringResource(ChatStrings.FORM_ERROR)
                    is FormResult.FormRecordsResult -> stringResource(ChatStrings.FORM_RECORDS_SUBMITTED)
                }
            }

            null -> null
        }?.let { StringResource.of(it) }
    }

fun ConversationEntry.rawText(): String? {
    // Each format yields one headline string, such as the first selected option or the first
    // carousel item's title. Form responses and non-message payloads give null. The final takeIf
    // turns blank results into null, so text of "  " returns null rather than whitespace.
    return when (val content = (payload as? EntryPayload.MessagePayload)?.abstractMessage?.content) {
        is StaticContentFormat.AttachmentsFormat -> {
            // An attachment message with null text falls back to the first attachment's name. For
            // example, null text with attachments [report.pdf] gives report.pdf; no attachments
            // gives null.
            content.text ?: content.attachments.firstOrNull()?.name
        }
        is StaticContentFormat.TextFormat -> {
            content.text
        }
        is ChoicesFormat.DisplayableOptionsFormat -> {
            content.text
        }
        is ChoicesFormat.QuickRepliesFormat -> {
            content.text
        }
        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
            content.selectedOptions.firstOrNull()?.value
        }
        is FormFormat.InputsFormat -> {
            content.message.title
        }
        is StaticContentFormat.WebViewFormat -> {
            content.title.title
        }
        is StaticContentFormat.RichLinkFormat -> {
            content.linkItem.titleItem.title
        }
        is ChoicesFormat.CarouselFormat -> {
            content.items.firstOrNull()?.titleItem?.title
        }

        is FormResponseFormat.InputsFormResponseFormat,
        is FormResponseFormat.ResultFormResponseFormat,
        null,
        -> {
            null
        }
    }.takeIf { it.isNullOrBlank() == false }
}

private val ConversationEntry.routingResultText: StringResource?
    @Composable get() {
        // Any payload other than a routing result returns null at once.
        val entryPayload = payload as? EntryPayload.RoutingResultPayload ?: return null
        val isEwtAvailable = entryPayload.isEwtAvailable
        val estimatedWaitTime = entryPayload.estimatedWaitTime
        // Failures show the payload's failure reason when it is non-empty; otherwise they show a
        // generic routing-failed string.
        return when (entryPayload.failureType) {
            RoutingFailureType.SubmissionError,
            RoutingFailureType.RoutingError,
            RoutingFailureType.Cancelled,
            -> entryPayload.failureReason.takeIf { it.isNotEmpty() }?.let { StringResource.of(it) }
                ?: StringResource.of(stringResource(ChatStrings.ROUTING_FAILED))

            // Without a failure, initial routing shows a wait-time label only when an estimate
            // exists, and otherwise gives null. A transfer always returns a message stamped with
            // the entry's formatted timestamp, though its wait-time part may be null.
            RoutingFailureType.None,
            RoutingFailureType.Unknown,
            -> when (entryPayload.routingType) {
                RoutingType.Initial -> estimatedWaitTimeText(isEwtAvailable, estimatedWaitTime.estimatedWaitTimeInSeconds)
                    ?.let { StringResource(stringResource(ChatStrings.ESTIMATED_WAIT_TIME_LABEL), it) }

                RoutingType.Transfer -> StringResource(
                    stringResource(
                        ChatStrings.TRANSFER_MESSAGE,
                        RelativeTimeFormatter.formatTime(this.timestamp),
                    ),
                    estimatedWaitTimeText(isEwtAvailable, estimatedWaitTime.estimatedWaitTimeInSeconds),
                )
            }
        }
    }

@Composable
private fun estimatedWaitTimeText(isEwtAvailable: Boolean, estimatedWaitTimeSeconds: Int?): String? {
    return when {
        // Gives no estimate when the availability flag is off or the seconds are missing.
        !isEwtAvailable || estimatedWaitTimeSeconds == null -> null
        // Values up to and including 60 seconds, zero and negative values too, read as under a
        // minute. At 61 seconds the text switches to the minutes form built from secondsToMinutes.
        estimatedWaitTimeSeconds <= 60 -> stringResource(ChatStrings.EWT_LESS_THAN_MINUTE)
        else -> stringResource(
            ChatStrings.EWT_MINUTES,
            RelativeTimeFormatter.secondsToMinutes(estimatedWaitTimeSeconds).toString(),
        )
    }
}
