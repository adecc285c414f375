/*
 * Declares the storage contract for conversations. save and storeConversation write records and
 * return a Conversation or its UUID, while readList, readListAsFlow and readConversation read them
 * back. Every method suspends except readListAsFlow, which returns a Flow of lists instead.
 */
package smi.conversation.api

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import kotlinx.coroutines.flow.Flow
import java.util.UUID

internal interface ConversationRepository {
    /**
     * Only id is required. participants defaults to an empty list, and dorveNoFields and
     * termsAndConditions default to null.
     */
    suspend fun save(
        id: UUID,
        participants: List<CoreParticipant> = emptyList(),
        dorveNoFields: List<PreChatField>? = null,
        termsAndConditions: TermsAndConditions? = null
    ): Conversation

    suspend fun readList(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false
    ): List<Conversation>

    /**
     * Takes the same arguments and defaults as readList but returns a Flow of lists rather than a
     * single list.
     */
    fun readListAsFlow(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false
    ): Flow<List<Conversation>>

    suspend fun readConversation(id: UUID): Conversation?

    suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: (suspend () -> Unit)? = null
    ): Int

    suspend fun storeConversation(result: Conversation): UUID
}
