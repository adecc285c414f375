// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.prechat

/** A pre-chat form field, with what the user typed into it. */
interface PreChatField : FormField {
    val name: String
    val labels: PreChatLabels
    val label: String get() = labels.display
    val type: PreChatFieldType
    val order: Int
    val required: Boolean
    val isEditable: Boolean
    val maxLength: Int
    var isHidden: Boolean

    override fun validate(): PreChatErrorType {
        val input = userInput.trim()
        return when {
            input.isEmpty() -> if (required) PreChatErrorType.RequiredField else PreChatErrorType.None
            maxLength > 0 && input.length > maxLength -> PreChatErrorType.MaxLength
            type == PreChatFieldType.Email && !android.util.Patterns.EMAIL_ADDRESS.matcher(input).matches() ->
                PreChatErrorType.EmailFormat
            type == PreChatFieldType.Number && input.toBigDecimalOrNull() == null -> PreChatErrorType.NumberFormat
            type == PreChatFieldType.Phone && !android.util.Patterns.PHONE.matcher(input).matches() ->
                PreChatErrorType.PhoneFormat
            else -> PreChatErrorType.None
        }
    }
}
