// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** The answer given to one form field, named by the field's id and label. */
sealed class InputValue {
    abstract val inputId: String
    abstract val inputlabel: TitleItem?
    abstract val inputValueType: InputValueType

    enum class InputValueType { SingleInputValue, SelectedOptionsInputValue }

    class SingleInputValue(
        override val inputId: String,
        override val inputlabel: TitleItem? = null,
        val value: Value,
    ) : InputValue() {
        override val inputValueType get() = InputValueType.SingleInputValue
    }

    class SelectedOptionsInputValue(
        override val inputId: String,
        override val inputlabel: TitleItem? = null,
        val selectedOptions: List<OptionItem.SelectionsOptionItem>,
    ) : InputValue() {
        override val inputValueType get() = InputValueType.SelectedOptionsInputValue
    }
}
