/*
 * One selectable option: its order, name, id, default flag and label.
 */
package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
) {
    /**
     * String conversion yields just the label, not the other fields.
     */
    override fun toString() = label
}
