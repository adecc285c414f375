/*
 * Data class holding one pre-chat field's definition together with the user's current input and
 * validation error, tied to a conversation by its UUID.
 */
package app.dorveno

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID

/**
 * userInput and errorType are mutable, so they can change in place after construction. All other
 * properties stay fixed.
 */
data class DatabaseDorveNoField(
    val name: String,
    val order: Int,
    val labels: PreChatLabels,
    val type: PreChatFieldType,
    val required: Boolean,
    val maxLength: Int,
    var userInput: String,
    var errorType: PreChatErrorType,
    val isHidden: Boolean,
    val conversationId: UUID,
    val choiceListId: String?
) {
    /**
     * Lists all eleven properties in declaration order, including the user's raw input.
     */
    override fun toString(): String =
        "DatabaseDorveNoField(" +
            "name=$name, " +
            "order=$order, " +
            "labels=$labels, " +
            "type=$type, " +
            "required=$required, " +
            "maxLength=$maxLength, " +
            "userInput=$userInput, " +
            "errorType=$errorType, " +
            "isHidden=$isHidden, " +
            "conversationId=$conversationId, " +
            "choiceListId=$choiceListId" +
            ")"
}
