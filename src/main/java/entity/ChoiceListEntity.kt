package entity

import androidx.room.Entity
import java.util.UUID

/**
 * Links a pre-chat choice-list field (by its name) to its choice list within a conversation.
 */
@Entity(tableName = "DatabaseChoiceListCrossRef", primaryKeys = ["choiceListId", "conversationId"])
data class ChoiceListEntity(
    val name: String,
    val choiceListId: String,
    val conversationId: UUID
)
