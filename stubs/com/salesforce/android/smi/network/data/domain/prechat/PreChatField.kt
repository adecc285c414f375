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
    var errorType: PreChatErrorType
}
