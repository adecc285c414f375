// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/** The answer given to one form field. */
sealed class InputValue {
    abstract val id: String

    enum class InputValueType { SingleInputValue, SelectedOptionsInputValue }

    class SingleInputValue(override val id: String, val value: String) : InputValue()

    class SelectedOptionsInputValue(override val id: String, val selectedOptions: List<OptionItem.SelectionsOptionItem>) : InputValue()
}
