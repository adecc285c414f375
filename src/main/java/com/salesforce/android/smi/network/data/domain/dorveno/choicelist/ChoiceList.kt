/*
 * A choice list: an id plus its values, which default to an empty list.
 */
package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChoiceList(
    val choiceListId: String,
    val choiceListValues: List<ChoiceListValue> = listOf(),
)
