package entity

import androidx.room.Entity

/**
 * Links a conversation entry to the participant who sent it.
 */
@Entity(tableName = "DatabaseConversationEntryParticipantCrossRef", primaryKeys = ["entryId", "subject"])
data class ConversationEntryParticipantCrossRef(
    val entryId: String,
    val subject: String
)
