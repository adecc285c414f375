// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** One field of a form message. */
sealed class Input {
    abstract val id: String
    abstract val label: TitleItem
    abstract val required: Boolean

    enum class InputType { TextInput, SelectInput, DatePickerInput, OptionPickerInput }

    enum class ValidationError { Required, MaxLength, Format }

    class TextInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean = false,
        val placeholder: String? = null,
        val maximumCharacterCount: Int? = null,
        val textInputType: TextInputType = TextInputType.SingleLine,
        val keyboardType: TextKeyboardType = TextKeyboardType.Default,
        var value: String? = null,
    ) : Input() {
        enum class TextInputType { SingleLine, MultiLine }
        enum class TextKeyboardType { Default, Email, Number, Phone, Url }
    }

    class SelectInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        var selectedOptionIds: List<String> = emptyList(),
    ) : Input()

    class OptionPickerInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        var selectedOptionIds: List<String> = emptyList(),
    ) : Input()

    class DatePickerInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean = false,
        var value: Long? = null,
    ) : Input()
}
