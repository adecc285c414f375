// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.core.internal

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.getMessage
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequest
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationEntriesRequest
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationsRequest
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import conversation.api.ConversationService
import conversation.state.ConversationStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import conversation.api.CoreEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import smi.conversation.api.ConversationApi
import java.io.File
import java.io.InputStream
import java.util.UUID

/** One conversation with the messaging service: sends its entries and reads them back. */
internal class InternalConversationService(
    private val conversationId: UUID,
    private val configuration: Configuration,
    private val api: ConversationApi,
) : ConversationService {

    private val localParticipant = CoreParticipant(subject = LOCAL_SUBJECT, isLocal = true, displayName = "Guest", role = "EndUser")
    private val state = MutableStateFlow(ConversationStateHolder.ConversationState.Open)

    /** The entries' current paging source, loaded again after each send, as the SDK's stored feed is. */
    private var entries: EntriesPagingSource? = null

    override fun observeState(): Flow<ConversationStateHolder.ConversationState> = state

    /** The stand-in service has no event stream, so no events arrive. */
    override fun events(): Flow<CoreEvent> = emptyFlow()

    override fun conversationEntriesPaged(pageSize: Int): Flow<Result<PagingData<ConversationEntry>>> =
        Pager(PagingConfig(pageSize = pageSize)) { EntriesPagingSource().also { entries = it } }.flow.map { Result.Success(it) }

    override fun observeConversation(): Flow<Result<Conversation>> = flow {
        emit(Result.Loading)
        emit(call {
            api.queryConversations(QueryConversationsRequest(1, conversationId)).conversations
                .firstOrNull { it.conversationId == conversationId }?.toConversation()
        })
    }

    override suspend fun sendMessage(message: String): Result<ConversationEntry> =
        sendEntry(entryOf(Message.StaticContentMessage(nextId(), content = StaticContentFormat.TextFormat(message))))

    override suspend fun sendOptionReply(reply: OptionItem): Result<ConversationEntry> {
        val title = (reply as? OptionItem.TypedOptionItem.TitleOptionItem)?.optionValue?.title ?: ""
        val selection = OptionItem.SelectionsOptionItem(reply.optionId, reply.parentMessageId, title)
        return sendEntry(entryOf(Message.ChoicesResponseMessage(nextId(), reply.parentMessageId, ChoicesResponseFormat.ChoicesResponseSelectionsFormat(listOf(selection)))))
    }

    override suspend fun sendImage(image: File): Result<ConversationEntry> = upload(image, "image/*", AttachmentType.Image)

    override suspend fun sendFile(pdf: File): Result<ConversationEntry> = upload(pdf, "application/pdf", AttachmentType.Pdf)

    /** Answering forms needs the tree's form mapping (app/attachment/FormMapper), which does not build yet. */
    override suspend fun submitForm(form: Message.FormMessage): Result<ConversationEntry> =
        Result.Error(UnsupportedOperationException("Form responses are not supported"))

    override suspend fun exportTranscript(): Result<InputStream> = call {
        val response = api.downloadTranscript(conversationId)
        if (!response.isSuccessful) throw HttpException(response)
        response.body()?.byteStream()
    }

    /** The service has no endpoint to close a conversation; it is closed on this side. */
    override suspend fun closeConversation(): Result<Unit> {
        state.value = ConversationStateHolder.ConversationState.Closed
        return Result.Success(Unit)
    }

    override suspend fun createConversation(
        remoteConfiguration: RemoteConfiguration,
        createConversationOnSubmit: Boolean,
    ): Result<Conversation> = call {
        api.createConversation(CreateConversationRequest(conversationId, configuration.developerName)).toConversation()
    }

    override suspend fun submitEntry(conversationEntry: ConversationEntry, remoteConfiguration: RemoteConfiguration): Result<ConversationEntry> =
        sendEntry(conversationEntry)

    override suspend fun sendPreparedEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> =
        sendEntry(conversationEntry)

    /**
     * Posts the entry's message; a 403 means the service does not know the conversation yet, so it
     * is created and the message posted once more.
     */
    override suspend fun sendEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> {
        val message = conversationEntry.getMessage() ?: return Result.Error(IllegalArgumentException("Only message entries can be sent"))
        return send(conversationEntry) { api.sendMessage(message, conversationId) }
    }

    private suspend fun upload(file: File, mimeType: String, type: AttachmentType): Result<ConversationEntry> {
        val format = StaticContentFormat.AttachmentsFormat(null, listOf(FileAsset.GenericAsset(nextId(), file.name, mimeType)), type)
        val entry = entryOf(Message.StaticContentMessage(nextId(), content = format))
        val json = SmiMoshi.moshi.adapter(Message::class.java).toJson(entry.getMessage())
        return send(entry) {
            api.uploadFile(
                json.toRequestBody("application/json".toMediaType()),
                MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(mimeType.toMediaType())),
                conversationId,
            )
        }
    }

    private suspend fun send(entry: ConversationEntry, post: suspend () -> retrofit2.Response<*>): Result<ConversationEntry> = try {
        var response = post()
        if (response.code() == 403) {
            api.createConversation(CreateConversationRequest(conversationId, configuration.developerName))
            response = post()
        }
        if (response.isSuccessful) {
            entries?.invalidate()
            Result.Success(entry.withStatus(ConversationEntryStatus.Sent, null))
        } else {
            Result.Success(entry.withStatus(ConversationEntryStatus.Error, NetworkError.fromCode(response.message(), response.code())))
        }
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** Wraps a message into an entry from this device's user, as the service will echo it. */
    private fun entryOf(message: Message): ConversationEntry = CoreConversationEntry(
        "Guest", conversationId, localParticipant,
        clientTimestamp = System.currentTimeMillis(),
        entryPayload = EntryPayload.MessagePayload(message.id, message),
        entryType = ConversationEntryType.Message,
        clientId = message.id,
    )

    private fun nextId() = UUID.randomUUID().toString()

    private fun ConversationEntry.withStatus(status: ConversationEntryStatus, error: NetworkError?): ConversationEntry =
        (this as? CoreConversationEntry)?.copy(status = status, error = error) ?: this

    private suspend fun <T> call(block: suspend () -> T?): Result<T> = try {
        block()?.let { Result.Success(it) } ?: Result.Empty
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** Pages through the service's entries, newest first; the key is the timestamp to go below. */
    private inner class EntriesPagingSource : PagingSource<Long, ConversationEntry>() {
        override suspend fun load(params: LoadParams<Long>): LoadResult<Long, ConversationEntry> = try {
            val entries = api.queryConversationEntries(QueryConversationEntriesRequest(params.loadSize, params.key), conversationId)
                .conversationEntries
            LoadResult.Page(
                data = entries,
                prevKey = null,
                nextKey = if (entries.size < params.loadSize) null else entries.last().timestamp,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        override fun getRefreshKey(state: PagingState<Long, ConversationEntry>): Long? = null
    }

    companion object {
        /** The subject under which this device's user sends. */
        const val LOCAL_SUBJECT = "EndUser"
    }
}
