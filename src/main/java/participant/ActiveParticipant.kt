package participant

import java.util.UUID

/**
 * A participant still taking part in a conversation, with the entry that made them so.
 */
data class ActiveParticipant(
    val conversationId: UUID,
    val subject: String,
    val entryId: String
)
