package database

/**
 * One participant of a conversation, as read with the conversation.
 */
data class ConversationParticipantEntity(
    val participant: DatabaseParticipant
)
