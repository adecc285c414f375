// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/** Why the service refused a submitted form. */
data class FormError(val errorType: ErrorType, val errorMessage: String, val errorCode: String? = null) {
    enum class ErrorType { ApiResultErrorCode, InvalidFormResponse, FormRequestExpired, InternalServerError }
}
