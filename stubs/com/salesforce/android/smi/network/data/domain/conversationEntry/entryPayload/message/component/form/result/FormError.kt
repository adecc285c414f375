// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

data class FormError(val inputId: String?, val message: String) {
    enum class ErrorType { ApiResultErrorCode, InvalidFormResponse, FormRequestExpired, InternalServerError }
}
