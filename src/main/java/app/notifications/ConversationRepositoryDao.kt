/*
 * Persists conversations, their participants and their dorveNo fields to a Room-backed
 * CoreDatabase, and reads them back as domain Conversation objects, either once or as Flows.
 * Writes that touch several tables run inside database.withTransaction, so each group of rows
 * commits or rolls back together. Callers of the watermark and last-activity methods can pass a
 * suspend block, which runs inside the same transaction as the update. Nullable timestamp bounds
 * are replaced by Long.MAX_VALUE before they reach the DAO.
 */
package app.notifications

import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.room.withTransaction
import app.auth.convert.toChoiceListValuesData
import app.auth.convert.toConversation
import app.auth.convert.toConversationData
import app.auth.convert.toConversations
import app.auth.convert.toParticipantData
import app.auth.convert.toDorveNoFieldsData
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import database.DatabaseDeployment as Deployment
import entity.ChoiceListEntity
import entity.ConversationParticipantCrossRef
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import smi.conversation.api.ConversationRepository
import app.persistence.model.InboundWatermarkUpdate
import app.persistence.model.OutboundWatermarkUpdate

/**
 * A [ConversationRepository] that delegates to the SQL database locally
 */
internal class ConversationRepositoryDao private constructor(private val config: Configuration, private val database: CoreDatabase) :
    ConversationRepository {

    /**
     * Writes the given dorveNo fields for one conversation inside a single transaction, so the
     * field rows, choice-list rows and choice-list value rows commit together.
     */
    private suspend fun updateDorveNoFields(
        conversationId: UUID,
        dorveNoFields: List<PreChatField>
    ) {
        database.withTransaction {
            database.getMessageCountDao().countMessages(conversationId)
            database.getMessageCountDao().insertAll(dorveNoFields.toDorveNoFieldsData(conversationId))
            // Only ChoiceListField entries get a ChoiceListEntity row plus value rows; other field
            // types are stored only through the bulk insert above.
            dorveNoFields.filterIsInstance<ChoiceListField>().forEach {
                database.getStoreDao().insert(
                    ChoiceListEntity(
                        it.name,
                        it.choiceListId,
                        conversationId
                    )
                )
                // A field whose choiceList is null becomes an empty list through orEmpty, so no
                // value rows are inserted for it.
                database.getReceiptDao().insertAll(
                    it.choiceList?.choiceListValues.orEmpty().toChoiceListValuesData(
                        it.choiceListId,
                        conversationId
                    )
                )
            }
        }
    }

    /**
     * The transaction's last expression, the conversation identifier, becomes the return value.
     */
    override suspend fun storeConversation(result: Conversation) = database.withTransaction {
        // Callers must pass a CoreConversation; any other Conversation implementation makes this
        // cast throw ClassCastException.
        val conversationToStore: CoreConversation = result as CoreConversation
        val existingConversationDb =
            database.getConversationDao().getConversation(conversationToStore.identifier)?.conversation
        // A deployment row built from the configured developer name and organization id is written
        // in the same transaction, ahead of the conversation row.
        database.getEntryListDao().insert(
            Deployment(
                developerName = config.developerName,
                organizationId = config.organizationId
            )
        )
        var conversationDb = conversationToStore.toConversationData()
        // With no stored row, the freshly converted data is written as is; with one, the merge
        // result is used, and a null merge result also falls back to the fresh data.
        if (existingConversationDb != null) {
            val mergedConversationDb =
                conversationDb.mergeWith(existingConversationDb)
            if (mergedConversationDb != null) {
                conversationDb = mergedConversationDb
            }
        }
        database.getConversationDao().insert(conversationDb)
        val participants = conversationToStore.participants.map { it.toParticipantData() }
        database.getStatusDao().insertAll(participants)
        // Links each participant's subject to this conversation's identifier so the participant
        // rows are tied to the conversation.
        database.getConversationParticipantDaoBase().insertAndReturnIds(participants.map { ConversationParticipantCrossRef(conversationToStore.identifier, it.subject) })

        conversationToStore.identifier
    }

    override suspend fun readList(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean,
    ): List<Conversation> {
        // A null olderThanTimestamp reaches the DAO as Long.MAX_VALUE, so the query always
        // receives a concrete bound.
        val conversations = database.getConversationDao().readConversationList(
            limit,
            conversationId,
            olderThanTimestamp.toNotNullMax(),
            sortedByActivityDescending
        )
        return conversations.toConversations()
    }

    override suspend fun readConversation(id: UUID): Conversation? {
        return database.getConversationDao().getConversation(id)?.toConversation()
    }

    override suspend fun save(
        id: UUID,
        participants: List<CoreParticipant>,
        dorveNoFields: List<PreChatField>?,
        termsAndConditions: TermsAndConditions?
    ): Conversation {
        // The submission timestamp is the current time when either dorveNo fields or terms and
        // conditions are supplied; with both null it stays null.
        val conversation = CoreConversation(
            identifier = id,
            developerName = config.developerName,
            participants = participants,
            termsAndConditions = termsAndConditions,
            dorveNoFields = dorveNoFields,
            dorveNoSubmissionTimestamp = if (dorveNoFields != null || termsAndConditions != null) Date().time else null
        )
        // The conversation and its dorveNo fields are stored in two separate transactions,
        // conversation first.
        storeConversation(conversation)
        conversation.dorveNoFields?.let { dorveNoFields ->
            updateDorveNoFields(
                conversation.identifier,
                dorveNoFields
            )
        }

        return conversation
    }

    override fun readListAsFlow(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean,
    ): Flow<List<Conversation>> {
        // distinctUntilChanged drops emissions equal to the previous list, so the mapping below
        // runs only when the queried rows actually change.
        val conversationEntities =
            database.getConversationDao().readConversationListAsFlow(
                limit,
                conversationId,
                olderThanTimestamp.toNotNullMax(),
                sortedByActivityDescending
            ).distinctUntilChanged()
        return conversationEntities.map {
            it.toConversations()
        }
    }

    override suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        block: (suspend () -> Unit)?
    ): Int {
        // An entry without a transcribed timestamp returns 0 at once, and block is not invoked.
        val transcriptedTimestamp = conversationEntry.transcribedTimestamp ?: return 0

        var messageCount = 0
        // Only message and participant-changed payloads count unread entries and run block; every
        // other payload returns 0 and skips block.
        when (conversationEntry.payload) {
            is EntryPayload.MessagePayload, is EntryPayload.ParticipantChangedPayload -> {
                // block runs inside the same transaction as the count, so its writes commit or
                // roll back with it.
                messageCount = database.withTransaction {
                    val count = database.getConversationDao().countUnreadSince(id, transcriptedTimestamp)
                    block?.invoke()
                    count
                }
            }

            else -> {
                // do nothing
            }
        }
        return messageCount
    }

    /**
     * Returns null when the conversation or its inbound watermark entry is absent.
     */
    suspend fun readInboundHighWatermark(id: UUID) =
        database.getConversationDao().getConversation(id)?.inboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp

    /**
     * Watches a single conversation by querying with limit 1 and no timestamp bound; it emits null
     * when no row matches or no watermark entry is set.
     */
    fun readInboundWatermarkAsFlow(id: UUID) =
        database.getConversationDao().readConversationListAsFlow(
            1,
            id,
            Long.MAX_VALUE
        ).map { conversationsWithMessageIntents -> conversationsWithMessageIntents.firstOrNull()?.inboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp }

    fun readOutboundWatermarkAsFlow(id: UUID) =
        database.getConversationDao().readConversationListAsFlow(
            1,
            id,
            Long.MAX_VALUE
        ).map { conversationsWithMessageIntents -> conversationsWithMessageIntents.firstOrNull()?.outboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp }

    /**
     * Returns the DAO's row count, so 0 means no conversation row was changed; transactionBlock
     * runs after the update inside the same transaction.
     */
    suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?
    ) = database.withTransaction {
        val rowsUpdated = database.getConversationDao().updateInboundWatermark(
            InboundWatermarkUpdate(
                id,
                entryId
            )
        )

        transactionBlock?.invoke()
        rowsUpdated
    }

    /**
     * Mirrors updateInboundWatermark for the outbound watermark, with the same ordering and return
     * value.
     */
    suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?
    ) = database.withTransaction {
        val rowsUpdated = database.getConversationDao().updateOutboundWatermark(
            OutboundWatermarkUpdate(
                id,
                entryId
            )
        )

        transactionBlock?.invoke()
        rowsUpdated
    }

    /**
     * Maps null to Long.MAX_VALUE and leaves other values unchanged, e.g. null gives
     * 9223372036854775807 and 1700 stays 1700.
     */
    private fun Long?.toNotNullMax() = this ?: Long.MAX_VALUE

    companion object {
        /**
         * Create a [ConversationRepositoryDao]
         */
        fun create(coreConfig: Configuration, dbInstance: CoreDatabase): ConversationRepositoryDao {
            // The constructor is private, so this factory is the only way to build an instance.
            return ConversationRepositoryDao(coreConfig, dbInstance)
        }
    }
}
