/*
 * Holds a survey parameter's value as a ValueType tag plus its text, and both are required in
 * JSON.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyParameterValue (
    val valueType: ValueType,
    val textValue: String
)
