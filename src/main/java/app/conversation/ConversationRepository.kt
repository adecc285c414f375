package app.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.map
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import app.notifications.ConversationRepositoryDao
import conversation.api.DorveNoProcessor
import database.DatabaseConversationWithRelated as ConversationWithRelated
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import smi.conversation.api.RestService
import java.util.UUID

/**
 * Coordinates access to conversations from either the API service or a database. If conversations
 * are not found in the database, they will be loaded via the API service.
 */
internal class ConversationRepository private constructor(
    private val restService: RestService,
    private val conversationRepositoryDao: ConversationRepositoryDao,
    private val pagingDataFactory: PagingDataFactory<ConversationWithRelated>,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The constructor is private, so instances come from here with default paging and IO
     * dispatcher.
     */
    companion object Factory {
        fun create(
            restService: RestService,
            conversationRepositoryDao: ConversationRepositoryDao,
            pagingDataFactory: PagingDataFactory<ConversationWithRelated> = PagingDataFactory(),
            ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        ) = ConversationRepository(restService, conversationRepositoryDao, pagingDataFactory, ioDispatcher)
    }

    private val mutex = Mutex()

    /**
     * DorveNo processor for handling hidden DorveNo flow.
     */
    var dorveNoProcessor: DorveNoProcessor? = null

    /**
     * Combines user's visible DorveNo inputs with hidden fields.
     */
    private suspend fun getCombinedDorveNoFields(
        remoteConfiguration: RemoteConfiguration
    ): List<PreChatField> {
        // Only the first form is used. With no forms, no DorveNo fields are saved.
        val dorveNoConfiguration = remoteConfiguration.forms.firstOrNull() ?: return emptyList()
        val dorveNoFields = dorveNoConfiguration.formFields

        val hiddenDorveNoFields = dorveNoConfiguration.hiddenFormFields

        // Merge Hidden DorveNo with user-provided fields
        return getCombinedDorveNoFields(dorveNoFields, hiddenDorveNoFields).filter {
            // Fields without user input are dropped on this path only. The explicit-list path in
            // save keeps every field.
            it.userInput.isNotEmpty()
        }
    }

    private suspend fun getCombinedDorveNoFields(
        dorveNoFields: List<PreChatField>,
        hiddenDorveNoFields: List<PreChatField>
    ): List<PreChatField> {
        // With no hidden fields the processor is never invoked, and the result is just the visible
        // fields.
        if (hiddenDorveNoFields.isEmpty()) {
            return dorveNoFields + hiddenDorveNoFields
        }

        // Hidden fields pass through the processor when one is set
        val updatedHiddenDorveNoFields = dorveNoProcessor?.process(hiddenDorveNoFields) ?: hiddenDorveNoFields

        // Merge Hidden DorveNo with user-provided fields
        return dorveNoFields + updatedHiddenDorveNoFields
    }

    suspend fun getConversation(conversationId: UUID, forceRefresh: Boolean = false): Result<Conversation> {
        // The mutex serializes these calls so that concurrent lookups don't each fetch and save
        // the same conversation. Direct calls to getConversations do not take the lock.
        return mutex.withLock {
            getConversations(limit = 1, timestamp = null, conversationId = conversationId, forceRefresh = forceRefresh)
                .map { data ->
                    data.firstOrNull()?.let { Result.Success(it) } ?: Result.Empty
                }
        }
    }

    /**
     * Emits the refreshed conversation and any changes.
     *
     * @param conversationId The conversation identifier.
     * @param forceRefresh Ensures data comes from the REST API. Ignores data from database.
     */
    fun getConversationFlow(conversationId: UUID, forceRefresh: Boolean = false): Flow<Result<Conversation>> {
        // The catch operator only covers failures upstream of it. Any throwable is wrapped as an
        // Exception inside Result.Error, so collectors see an error value instead of an exception.
        return flow {
            emit(Result.Loading)

            val result = getConversation(conversationId, forceRefresh)
            // A successful result is not emitted here because the database flow below emits the
            // stored conversation afterwards. Empty and Error are emitted, and the flow still goes
            // on to observe the database.
            if (result !is Result.Success) {
                emit(result)
            }

            emitAll(
                conversationRepositoryDao.readListAsFlow(
                    limit = 1,
                    conversationId = conversationId,
                    olderThanTimestamp = null
                ).map { list ->
                    list.firstOrNull()?.let {
                        Result.Success(it)
                    } ?: Result.Empty
                }
            )
        }.catch { e ->
            emit(Result.Error(Exception(e.message, e)))
        }
    }

    /**
     * Loads conversations from the database, fetching them from the REST API when none are cached
     * or a refresh is forced.
     *
     * @param limit The maximum number of conversations to be returned.
     * @param timestamp The timestamp to load conversations before.
     * @param conversationId The conversation identifier.
     * @param forceRefresh Ensures data comes from the REST API. Ignores data from database.
     *
     * @return The conversations loaded from the database or the REST API.
     */
    suspend fun getConversations(
        limit: Int,
        timestamp: Long?,
        conversationId: UUID,
        forceRefresh: Boolean
    ): Result<List<Conversation>> {
        return ConversationListFetcher(
            forceRefresh = forceRefresh,
            dispatcher = ioDispatcher,
            repository = this@ConversationRepository,
            limit = limit,
            conversationId = conversationId,
            timestamp = timestamp
        ).fetch()
    }

    suspend fun save(conversation: Conversation) = withContext(ioDispatcher) {
        conversationRepositoryDao.storeConversation(conversation)
    }

    suspend fun save(conversations: List<Conversation>) {
        // Conversations are stored one at a time. If one save throws, the ones after it are not
        // stored, and the earlier ones stay saved.
        conversations.forEach { save(it) }
    }

    suspend fun save(
        conversationId: UUID,
        participants: List<CoreParticipant> = emptyList(),
        dorveNoFields: List<PreChatField> = emptyList(),
        hiddenDorveNoFields: List<PreChatField> = emptyList(),
        remoteConfiguration: RemoteConfiguration? = null
    ): Conversation = withContext(ioDispatcher) {
        // The remote configuration takes precedence, and the explicit field lists are ignored
        // whenever it is present.
        val fields = if (remoteConfiguration == null) {
            getCombinedDorveNoFields(dorveNoFields, hiddenDorveNoFields)
        } else {
            getCombinedDorveNoFields(remoteConfiguration)
        }
        // This is null when no remote configuration is given.
        val tAndC = remoteConfiguration?.termsAndConditions
        conversationRepositoryDao.save(conversationId, participants, fields, tAndC)
    }

    suspend fun transactConversation(id: UUID, entryId: String, transactionBlock: suspend () -> Unit): Int {
        // The inbound watermark is tied to the conversation. transactConversationEntry below uses
        // the outbound one.
        return conversationRepositoryDao.updateInboundWatermark(id, entryId, transactionBlock)
    }

    suspend fun transactConversationEntry(id: UUID, entryId: String, transactionBlock: suspend () -> Unit): Int {
        return conversationRepositoryDao.updateOutboundWatermark(id, entryId, transactionBlock)
    }

    /**
     * Implementation of a [ResourceFetcher].
     */
    private class ConversationListFetcher(
        private val forceRefresh: Boolean,
        dispatcher: CoroutineDispatcher,
        private val repository: ConversationRepository,
        private val limit: Int,
        private val conversationId: UUID,
        private val timestamp: Long?
    ) : ResourceFetcher<List<Conversation>, List<Conversation>>(dispatcher) {

        override fun shouldRefresh(): Boolean = forceRefresh

        /**
         * Fetches when the cache is null or empty. A cached list with at least one conversation is
         * returned without a request unless a refresh is forced.
         */
        override fun shouldFetch(cachedResult: List<Conversation>?) = cachedResult?.isEmpty() ?: true

        override suspend fun loadFromDb(): List<Conversation> {
            return repository.conversationRepositoryDao.readList(
                limit = limit,
                conversationId = conversationId,
                olderThanTimestamp = timestamp
            )
        }

        override suspend fun sendRequest(): List<Conversation> {
            val result = repository.restService.getConversations(conversationId, limit, timestamp)
            // An Error rethrows its own exception. Empty becomes an empty list, and any other
            // state, such as Loading, is treated as a failure.
            return when (result) {
                is Result.Success -> result.data
                is Result.Error -> throw result.exception
                is Result.Empty -> emptyList()
                else -> throw Exception("Unknown error")
            }
        }

        override suspend fun processResponse(response: List<Conversation>) = response

        override suspend fun saveProcessedResult(result: List<Conversation>): List<Conversation> {
            // The results are written to the database before being returned, so flows reading the
            // database see the same data.
            repository.save(result)
            return result
        }
    }
}
