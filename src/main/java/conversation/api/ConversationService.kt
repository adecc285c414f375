/*
 * Defines the operations on one conversation, which CoreClient.getConversation hands out by id.
 * Reads are cold Flows for state, paged entries, the conversation itself and events. Writes are
 * suspend calls that return a Result, so failures come back as values and are not thrown. Most
 * send operations yield the resulting ConversationEntry.
 */
package conversation.api

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import conversation.state.ConversationStateHolder
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.io.InputStream

public interface ConversationService {
    public fun observeState(): Flow<ConversationStateHolder.ConversationState>
    /**
     * Loads ten entries per page unless told otherwise, and each emission is wrapped in Result.
     */
    public fun conversationEntriesPaged(pageSize: Int = 10): Flow<Result<PagingData<ConversationEntry>>>
    public fun observeConversation(): Flow<Result<Conversation>>
    public fun events(): Flow<CoreEvent>
    public suspend fun sendMessage(message: String): Result<ConversationEntry>
    public suspend fun sendOptionReply(reply: OptionItem): Result<ConversationEntry>

    public suspend fun sendImage(image: File): Result<ConversationEntry>
    public suspend fun sendFile(pdf: File): Result<ConversationEntry>

    public suspend fun submitForm(form: Message.FormMessage): Result<ConversationEntry>

    public suspend fun exportTranscript(): Result<InputStream>
    public suspend fun closeConversation(): Result<Unit>

    /**
     * Needs the remote configuration from CoreClient.fetchRemoteConfiguration, so that call must
     * come first.
     */
    public suspend fun createConversation(remoteConfiguration: RemoteConfiguration, createConversationOnSubmit: Boolean): Result<Conversation>

    /**
     * Unlike sendPreparedEntry and sendEntry, this one also takes the remote configuration.
     */
    public suspend fun submitEntry(conversationEntry: ConversationEntry, remoteConfiguration: RemoteConfiguration): Result<ConversationEntry>

    public suspend fun sendPreparedEntry(conversationEntry: ConversationEntry): Result<ConversationEntry>

    public suspend fun sendEntry(conversationEntry: ConversationEntry): Result<ConversationEntry>
}
