// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.prechat

/** A plain pre-chat field as the library keeps it, rebuilt from storage. */
class InternalPreChatField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    val isRequired: Boolean,
    override val maxLength: Int,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
    override val isEditable: Boolean = true,
) : PreChatField {
    override val required: Boolean get() = isRequired
}
