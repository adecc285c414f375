package chat.options

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

import app.chat.ui.TelleTixPagingState
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared conversation state and reply action used by the conversation options view.
 */
interface ConversationOptionsSource {
    /**
     * Read once by the options factory when its view model is first created.
     */
    fun getConversationResult(): StateFlow<Result<Conversation>>

    /**
     * Passed as a bound reference, so replies reach this instance.
     */
    fun sendReply(item: OptionItem)

    fun getUiState(): StateFlow<TelleTixPagingState>
}
