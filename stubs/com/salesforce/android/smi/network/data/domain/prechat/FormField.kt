// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.prechat

/** A field of the pre-chat form: a pre-chat field or the terms and conditions. */
interface FormField {
    var userInput: String
    var errorType: PreChatErrorType

    /** Checks [userInput] against the field's rules; [PreChatErrorType.None] when it passes. */
    fun validate(): PreChatErrorType

    fun isValid(): Boolean = validate() == PreChatErrorType.None
}
