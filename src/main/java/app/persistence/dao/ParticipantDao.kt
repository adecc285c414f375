package app.persistence.dao

import androidx.room.Dao
import app.chat.model.ConversationMessage

/**
 * Data Access object for [ConversationMessage]
 */
@Dao
abstract class ParticipantDao: UpsertBaseDao<ConversationMessage>() {

}
