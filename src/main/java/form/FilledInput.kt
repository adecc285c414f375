package form

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

/**
 * Defines a submitted input, including the user data.
 */
class FilledInput(

    val parentEntryId: String,

    val inputValueType: InputValue.InputValueType,

    val inputValueId: String,

    val inputValueLabel: String?,

    val valueType: Value.ValueType?,

    val value: String?,

    val id: Long = 0
)
