/*
 * Pairs a survey parameter name with its typed value, read and written as JSON by a generated
 * Moshi adapter.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyParameter (
    val name: String,
    val value: SurveyParameterValue
)
