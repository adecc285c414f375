// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/** The deployment's settings as the service holds them. */
data class RemoteConfiguration(
    val name: String = "",
    val deploymentType: DeploymentType = DeploymentType.Mobile,
    val forms: List<Form> = emptyList(),
    val termsAndConditions: TermsAndConditions? = null,
    val attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
    val choiceListConfiguration: ChoiceListConfiguration? = null,
    val timestamp: Long = 0,
) {
    /** A pre-chat form: the fields shown and the ones filled in without the user. */
    data class Form(val formFields: List<PreChatField> = emptyList(), val hiddenFormFields: List<PreChatField> = emptyList())
}
