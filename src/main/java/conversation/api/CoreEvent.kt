package conversation.api

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * What the conversation's service reports as it happens, apart from the entries themselves.
 */
sealed interface CoreEvent {

    /** A participant started or stopped typing; [entry] is the typing indicator entry. */
    data class TypingEvent(val entry: ConversationEntry, val status: TypingIndicatorStatus) : CoreEvent
}
