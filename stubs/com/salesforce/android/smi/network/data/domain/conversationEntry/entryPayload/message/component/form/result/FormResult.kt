// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/** What the service made of a submitted form. */
sealed class FormResult(val resultType: FormResultType) {
    enum class FormResultType { FormRecordsResult, FormInputsResponse, FormErrorResult }

    class FormRecordsResult(val records: List<RecordResult>) : FormResult(FormResultType.FormRecordsResult)

    class FormErrorResult(val errors: List<FormError>) : FormResult(FormResultType.FormErrorResult)
}
