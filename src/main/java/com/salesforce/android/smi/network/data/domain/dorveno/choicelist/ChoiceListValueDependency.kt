/*
 * Pairs a parent choice-list value id with a dependent child value id.
 */
package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChoiceListValueDependency(
        val parentChoiceListValueId: String,
        val childChoiceListValueId: String,
)
