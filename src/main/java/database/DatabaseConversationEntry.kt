/*
 * Stores one conversation entry row: sender name, owning conversation, entry type, timestamps,
 * delivery status, optional error and a dirty flag.
 */
package database

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import java.util.UUID

/**
 * With transcriptedTimestamp 42, entryId defaults to "42", and with it null, to identifier; status
 * defaults to Sent and isDirty to true.
 */
internal data class DatabaseConversationEntry(
    val senderDisplayName: String,
    val conversationId: UUID,
    val identifier: String,
    val entryType: ConversationEntryType,
    val transcriptedTimestamp: Long?,
    val timestamp: Long,
    val status: ConversationEntryStatus = ConversationEntryStatus.Sent,
    val error: DatabaseNetworkError? = null,
    /** [entryId] should be [transcriptedTimestamp] if non-null, or [identifier] if not. */
    val entryId: String = transcriptedTimestamp?.toString() ?: identifier,
    val isDirty: Boolean = true
)
