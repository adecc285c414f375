// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonClass
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface FormResponseFormat : MessageFormat {
    override val formatType: FormResponseFormatType

    enum class FormResponseFormatType : FormatType { Inputs, Result }

    @JsonClass(generateAdapter = true)
    class InputsFormResponseFormat(val formTitle: TitleItem, val inputValues: List<InputValue>) : FormResponseFormat {
        override val formatType = FormResponseFormatType.Inputs
    }

    @JsonClass(generateAdapter = true)
    class ResultFormResponseFormat(val result: FormResult) : FormResponseFormat {
        override val formatType = FormResponseFormatType.Result
    }
}
