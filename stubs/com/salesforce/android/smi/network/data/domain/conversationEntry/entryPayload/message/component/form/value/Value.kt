// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

/** A typed value of a form field. */
data class Value(val value: String?) {
    enum class ValueType { TextValue, DateValue, DateTimeValue, UrlValue, IntegerValue, DoubleValue }
}
