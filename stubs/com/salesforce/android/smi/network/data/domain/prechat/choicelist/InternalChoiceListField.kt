// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels

/** A choice-list pre-chat field as the library keeps it, rebuilt from storage with its values. */
class InternalChoiceListField(
    name: String,
    order: Int,
    labels: PreChatLabels,
    override val type: PreChatFieldType,
    isRequired: Boolean,
    maxLength: Int,
    choiceListId: String,
    userInput: String = "",
    errorType: PreChatErrorType = PreChatErrorType.None,
    isHidden: Boolean = false,
    choiceList: ChoiceList? = null,
) : ChoiceListField(name, labels, order, isRequired, true, maxLength, choiceListId, choiceList, isHidden, userInput, errorType)
