package entity

import androidx.room.Entity
import java.util.UUID

/**
 * Links a conversation to one of its participants.
 */
@Entity(tableName = "DatabaseConversationParticipantCrossRef", primaryKeys = ["identifier", "subject"])
data class ConversationParticipantCrossRef(
    val identifier: UUID,
    val subject: String
)
