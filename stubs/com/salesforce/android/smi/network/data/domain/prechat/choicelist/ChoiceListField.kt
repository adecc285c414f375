// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels

/** A pre-chat field whose answer is picked from the choice list [choiceListId]. */
open class ChoiceListField(
    override val name: String,
    override val labels: PreChatLabels,
    override val order: Int,
    override val required: Boolean,
    override val isEditable: Boolean,
    override val maxLength: Int,
    val choiceListId: String,
    var choiceList: ChoiceList? = null,
    override var isHidden: Boolean = false,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
) : PreChatField {
    override open val type: PreChatFieldType get() = PreChatFieldType.ChoiceList
}
