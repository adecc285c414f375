package choicelist

import java.util.UUID

/**
 * One value of a pre-chat choice list, stored with the list and the conversation it belongs to.
 */
data class DatabaseChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
    val choiceListId: String,
    val conversationId: UUID
)
