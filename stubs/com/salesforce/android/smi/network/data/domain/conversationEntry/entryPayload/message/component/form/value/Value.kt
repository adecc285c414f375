// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import java.net.URI

/** A typed value given to a form field; [valueType] names its kind. */
sealed class Value {
    abstract val valueType: ValueType

    enum class ValueType { TextValue, DateValue, DateTimeValue, UrlValue, IntegerValue, DoubleValue }

    data class TextValue(val textValue: String) : Value() {
        override val valueType get() = ValueType.TextValue
    }

    data class IntegerValue(val integerValue: Int) : Value() {
        override val valueType get() = ValueType.IntegerValue
    }

    data class DoubleValue(val doubleValue: Double) : Value() {
        override val valueType get() = ValueType.DoubleValue
    }

    data class UrlValue(val urlValue: URI) : Value() {
        override val valueType get() = ValueType.UrlValue
    }

    data class DateValue(val dateValue: String) : Value() {
        override val valueType get() = ValueType.DateValue
    }

    data class DateTimeValue(val dateTimeValue: String) : Value() {
        override val valueType get() = ValueType.DateTimeValue
    }
}
