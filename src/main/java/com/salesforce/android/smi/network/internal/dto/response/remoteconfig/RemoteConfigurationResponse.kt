/*
 * Wraps a parsed remote configuration response. On construction it copies the embedded
 * configuration with the response timestamp. Then, for the first form only, it attaches to each
 * choice-list field the choice list whose id matches, and marks every hidden form field as hidden.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class RemoteConfigurationResponse(
    embeddedServiceConfig: RemoteConfiguration,
    val timestamp: Long,
) {

    val embeddedServiceConfig: RemoteConfiguration = embeddedServiceConfig.copy(timestamp = timestamp).also {
        val choiceListConfiguration = it.choiceListConfiguration
        // An empty forms list or a missing choice-list configuration leaves every field untouched.
        val dorveNoConfig = it.forms.firstOrNull()
        dorveNoConfig?.formFields?.filterIsInstance<ChoiceListField>()?.forEach { choiceListField ->
            choiceListConfiguration?.choiceList?.firstOrNull { choiceList ->
                choiceList.choiceListId == choiceListField.choiceListId
            }?.let { matching ->
                choiceListField.choiceList = matching
            }
        }
        dorveNoConfig?.hiddenFormFields?.forEach { hiddenDorveNoField ->
            hiddenDorveNoField.isHidden = true
        }
    }
}
