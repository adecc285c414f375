// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonClass
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface FormResponseFormat : MessageFormat {
    override val formatType: FormResponseFormatType

    /** [scopedName] is the stored name, kept apart from the form format's own Inputs. */
    enum class FormResponseFormatType : FormatType {
        Inputs, Result;

        val scopedName: String get() = "FormResponse$name"

        companion object : FormatType.EnumValueTypeHelper<FormResponseFormatType> {
            override fun enumValueOfOrNull(name: String): FormResponseFormatType? = entries.firstOrNull { it.scopedName == name }
        }
    }

    @JsonClass(generateAdapter = true)
    class InputsFormResponseFormat(val formTitle: TitleItem, val inputValues: List<InputValue>) : FormResponseFormat {
        override val formatType = FormResponseFormatType.Inputs
    }

    @JsonClass(generateAdapter = true)
    class ResultFormResponseFormat(val result: FormResult) : FormResponseFormat {
        override val formatType = FormResponseFormatType.Result
    }
}
