// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** One field of a form message; [validate] checks the value the user gave it. */
sealed class Input {
    abstract val id: String
    abstract val label: TitleItem
    abstract val hintText: String?
    abstract val required: Boolean?

    /** The first rule the current value breaks, or null when it is valid. */
    abstract fun validate(): ValidationError?

    protected val isRequired: Boolean get() = required == true

    enum class InputType { TextInput, SelectInput, DatePickerInput, OptionPickerInput }

    enum class ValidationError { Required, MaxLength, Format }

    class TextInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val textInputType: TextInputType? = TextInputType.Singleline,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: TextContentType? = null,
        val keyboardType: TextKeyboardType? = TextKeyboardType.Default,
        var value: String? = null,
    ) : Input() {
        enum class TextInputType { Singleline, Multiline }
        enum class TextContentType {
            Name, NamePrefix, GivenName, MiddleName, FamilyName, NameSuffix, Nickname, JobTitle,
            OrganizationName, Location, FullStreetAddress, StreetAddressLine1, StreetAddressLine2, AddressCity,
            AddressState, AddressCityAndState, Sublocality, CountryName, PostalCode, TelephoneNumber, EmailAddress,
            URL, CreditCardNumber, Username, Password, NewPassword, OneTimeCode
        }
        enum class TextKeyboardType {
            Default, AsciiCapable, NumbersAndPunctuation, URL, NumberPad, PhonePad, NamePhonePad,
            EmailAddress, DecimalPad, Twitter, WebSearch
        }

        /** The kind of value the answer is sent as: a number for the number pads, a URL for URL fields. */
        val responseValueType: Value.ValueType
            get() = when {
                keyboardType == TextKeyboardType.NumberPad -> Value.ValueType.IntegerValue
                keyboardType == TextKeyboardType.DecimalPad -> Value.ValueType.DoubleValue
                keyboardType == TextKeyboardType.URL || textContentType == TextContentType.URL -> Value.ValueType.UrlValue
                else -> Value.ValueType.TextValue
            }

        override fun validate(): ValidationError? {
            val text = value.orEmpty()
            return when {
                text.isBlank() -> if (isRequired) ValidationError.Required else null
                maximumCharacterCount != null && text.length > maximumCharacterCount -> ValidationError.MaxLength
                keyboardType == TextKeyboardType.EmailAddress &&
                    !android.util.Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() -> ValidationError.Format
                else -> null
            }
        }
    }

    class SelectInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        var value: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        val multipleSelection: Boolean = false,
    ) : Input() {
        override fun validate(): ValidationError? =
            if (isRequired && value.isEmpty()) ValidationError.Required else null
    }

    class OptionPickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        var value: OptionItem.TypedOptionItem.TitleOptionItem? = null,
        val selectedOptionIndex: Int? = null,
    ) : Input() {
        override fun validate(): ValidationError? =
            if (isRequired && value == null) ValidationError.Required else null
    }

    class DatePickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
        var value: String? = null,
    ) : Input() {
        /** The pattern the value is written in; a date alone when the form gives none. */
        val dateOrTimeFormat: String get() = dateFormat ?: "yyyy-MM-dd"

        /** Whether the value carries a time of day as well as a date. */
        val isDateTimeValue: Boolean get() = dateOrTimeFormat.contains('H') || dateOrTimeFormat.contains('h')

        /** The kind of value the answer is sent as. */
        val responseValueType: Value.ValueType
            get() = if (isDateTimeValue) Value.ValueType.DateTimeValue else Value.ValueType.DateValue

        override fun validate(): ValidationError? =
            if (isRequired && value == null) ValidationError.Required else null
    }
}
