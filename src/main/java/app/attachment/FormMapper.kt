/*
 * Converts Salesforce in-app messaging form payloads to the app's stored form models and back
 * again. Inbound, the domain form, its sections, inputs, filled values, errors, record results and
 * title options each become a model row keyed by a parent entry or section id. Outbound, the
 * stored rows, loaded with their related inputs and selected options, are rebuilt into the domain
 * types. Filled values are stored as a string plus a value type: valueToString writes them, and
 * parseValue reads them back. The mapping is lossy, because rich title items come back as
 * DefaultTitleItem and some stored values are skipped.
 */
package app.attachment

import app.auth.convert.mapList
import app.database.DatabaseOptionItem
import app.forms.result.FormErrorData
import app.forms.result.FormResultInfo
import app.forms.result.DatabaseRecordResult
import app.util.toUri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.RecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import form.FilledInput
import form.FilledInputWithOptions
import form.FormHeader
import form.FormInput
import form.DatabaseFormInputsWithRelated as FormWithSections
import form.SingleInputSection
import form.DatabaseSingleInputSectionWithRelated as SingleInputSectionWithRelated

/**
 * Rebuilds the typed value from the stored string and valueType. It returns null when the string
 * is missing or does not parse for that type, and callers such as toInputValues skip those
 * entries.
 */
fun FilledInput.toValue(): Value? = parseValue(value, valueType)

// Helper extension to convert value back to string
fun Value.valueToString(): String {
    // This is the write side of the string round trip that parseValue reverses. For example,
    // IntegerValue(42) is stored as "42" and read back as IntegerValue(42), and DoubleValue(1.0)
    // is stored as "1.0".
    return when (this) {
        is Value.TextValue -> textValue
        is Value.IntegerValue -> integerValue.toString()
        is Value.DoubleValue -> doubleValue.toString()
        is Value.UrlValue -> urlValue.toString()
        is Value.DateValue -> dateValue
        is Value.DateTimeValue -> dateTimeValue
    }
}

// Form 형식 변환을 위한 확장 함수들 (form domain 포맷 → 모델)
fun FormFormat.toFormHeaderModel(parentEntryId: String): FormHeader {
    // The when is used as an expression, so it compiles only while InputsFormat is the only case
    // the compiler requires. A new FormFormat subtype would need its own branch here.
    val inputsFormat = when (this) {
        is FormFormat.InputsFormat -> this
    }
    // Only the title strings are kept in the header. The sections are not stored by this function.
    return FormHeader(
        parentEntryId = parentEntryId,
        formTitle = inputsFormat.formTitle.title,
        message = inputsFormat.message.title
    )
}

/**
 * SelectInput and OptionPickerInput both become DatabaseSelectInput. The option picker is marked
 * by inputType OptionPickerInput, which toInput reads back to choose the rebuilt type. The
 * SelectInput branch passes no inputType, and toInput rebuilds any type other than
 * OptionPickerInput as a SelectInput. Option items are not carried here; toOptionItemModels stores
 * them separately.
 */
fun Input.toInputModel(parentSectionId: Long): FormInput {
    return when (this) {
        is Input.TextInput -> FormInput.TextInput(
            parentSectionId = parentSectionId,
            id = id,
            label = this.label.title,
            hintText = hintText,
            required = required,
            textInputType = textInputType,
            placeholder = placeholder,
            prefixText = prefixText,
            maximumCharacterCount = maximumCharacterCount,
            textContentType = textContentType,
            keyboardType = keyboardType
        )
        is Input.SelectInput -> FormInput.DatabaseSelectInput(
            parentSectionId = parentSectionId,
            id = id,
            label = this.label.title,
            hintText = hintText,
            required = required,
            multipleSelection = multipleSelection
        )
        is Input.OptionPickerInput -> FormInput.DatabaseSelectInput(
            parentSectionId = parentSectionId,
            id = id,
            label = this.label.title,
            hintText = hintText,
            required = required,
            multipleSelection = false, // OptionPicker는 단일 선택
            selectedOptionIndex = selectedOptionIndex,
            inputType = Input.InputType.OptionPickerInput
        )
        is Input.DatePickerInput -> FormInput.DatePickerInput(
            parentSectionId = parentSectionId,
            id = id,
            label = this.label.title,
            hintText = hintText,
            required = required,
            dateFormat = dateFormat,
            startDate = startDate,
            minimumDate = minimumDate,
            maximumDate = maximumDate
        )
    }
}

/**
 * A single value is flattened to its string and value type so that parseValue can restore it
 * later. For selected options, value and valueType are null, and the chosen options are not stored
 * by this function. The reverse mapping in toInputValues reads them from the related
 * selectedOptions.
 */
fun InputValue.toInputValueModel(parentEntryId: String): FilledInput {
    return when (this) {
        is InputValue.SingleInputValue -> FilledInput(
            parentEntryId = parentEntryId,
            inputValueType = inputValueType,
            inputValueId = inputId,
            inputValueLabel = inputlabel?.title,
            valueType = this.value.valueType,
            value = this.value.valueToString()
        )
        is InputValue.SelectedOptionsInputValue -> FilledInput(
            parentEntryId = parentEntryId,
            inputValueType = inputValueType,
            inputValueId = inputId,
            inputValueLabel = inputlabel?.title,
            valueType = null,
            value = null
        )
    }
}

/**
 * Only the routing fields are kept, which are the next input id and the submit flag. The section's
 * input is mapped separately through toInputModel with the section's id.
 */
fun InputSection.toSectionModel(parentEntryId: String): SingleInputSection {
    val singleSection = when (this) {
        is InputSection.SingleInputSection -> this
    }
    return SingleInputSection(
        parentEntryId = parentEntryId,
        nextSectionInputId = singleSection.nextSectionInputId,
        submitForm = singleSection.submitForm
    )
}

fun FormError.toFormErrorModel(parentEntryId: String): FormErrorData {
    return FormErrorData(
        parentEntryId = parentEntryId,
        errorType = errorType,
        errorMessage = errorMessage,
        errorCode = errorCode
    )
}

/**
 * The result type is always FormInputsResponse, whatever the response format carried beyond its
 * title.
 */
fun FormResponseFormat.InputsFormResponseFormat.toFormResultModel(parentEntryId: String): FormResultInfo {
    return FormResultInfo(
        parentEntryId = parentEntryId,
        resultType = FormResult.FormResultType.FormInputsResponse,
        formTitle = formTitle.title
    )
}

/**
 * This is a field-for-field copy, tied to the message by parentEntryId.
 */
fun RecordResult.toRecordResultModel(parentEntryId: String): DatabaseRecordResult {
    return DatabaseRecordResult(
        parentEntryId = parentEntryId,
        recordReferenceId = recordReferenceId,
        isCreated = isCreated,
        resultMessage = resultMessage
    )
}

/**
 * Options that are not TitleOptionItem are dropped. sortId is the index in the original list, so
 * gaps can remain. For example, [title, other, title] gives sortIds 0 and 2, which still sort in
 * the original order. The type is always FormFormatType.Inputs.
 */
fun List<OptionItem>.toOptionItemModels(parentId: String): List<DatabaseOptionItem> {
    return this.mapIndexed { index, optionItem ->
        when (optionItem) {
            is OptionItem.TypedOptionItem.TitleOptionItem -> DatabaseOptionItem(
                optionId = optionItem.optionId,
                title = optionItem.titleItem.title,
                type = FormFormat.FormFormatType.Inputs, // Form 타입으로 상수 사용
                sortId = index,
                parentId = parentId
            )
            else -> null
        }
    }.filterNotNull()
}


// Input → InputValue 매핑 (폼 도메인 값)
fun Input.OptionPickerInput.toOptionPickerValue(): InputValue.SelectedOptionsInputValue {
    // An option picker holds at most one value. No selection gives an empty list, and only the
    // optionId of the selection is carried.
    val selectedOptions = value?.let {
        listOf(OptionItem.SelectionsOptionItem(it.optionId))
    } ?: emptyList()
    return InputValue.SelectedOptionsInputValue(
        inputId = id,
        inputlabel = this.label,
        selectedOptions = selectedOptions
    )
}

fun Input.SelectInput.toSelectValue(): InputValue.SelectedOptionsInputValue {
    // A select input's value is a list, so every selected option becomes a selection item keyed
    // only by its optionId.
    val selectedOptions = value.map { OptionItem.SelectionsOptionItem(it.optionId) }

    return InputValue.SelectedOptionsInputValue(
        inputId = id,
        inputlabel = this.label,
        selectedOptions = selectedOptions
    )
}

/**
 * This returns null when the text has no value or it does not parse as responseValueType, so
 * callers can leave the input out.
 */
fun Input.TextInput.toTextValue(): InputValue.SingleInputValue? {
    return textValueOf()?.let { textValue ->
        InputValue.SingleInputValue(
            inputId = id,
            inputlabel = this.label,
            value = textValue
        )
    }
}

/**
 * This follows the same rule as toTextValue: a missing or unparsable date gives null and no
 * SingleInputValue.
 */
fun Input.DatePickerInput.toDateValue(): InputValue.SingleInputValue? {
    return dateValueOf()?.let { dateValue ->
        InputValue.SingleInputValue(
            inputId = id,
            inputlabel = this.label,
            value = dateValue
        )
    }
}

// Model → Form Input 역매핑
fun FormInput.TextInput.toTextInput(): Input.TextInput {
    // The label string is wrapped in DefaultTitleItem, so whatever title item variant arrived
    // originally is not restored.
    return Input.TextInput(
        id = id,
        label = TitleItem.DefaultTitleItem(label),
        hintText = hintText,
        required = required,
        textInputType = textInputType,
        placeholder = placeholder,
        prefixText = prefixText,
        maximumCharacterCount = maximumCharacterCount,
        textContentType = textContentType,
        keyboardType = keyboardType
    )
}

fun FormInput.DatePickerInput.toDatePickerInput(): Input.DatePickerInput {
    return Input.DatePickerInput(
        id = id,
        label = TitleItem.DefaultTitleItem(label),
        hintText = hintText,
        required = required,
        dateFormat = dateFormat,
        startDate = startDate,
        minimumDate = minimumDate,
        maximumDate = maximumDate
    )
}

fun FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated.toInput(): Input {
    // Both branches rebuild the options with the section id as their responseObjectId.
    // selectedOptionIndex is restored only for the picker, and multipleSelection only for the
    // select input.
    return when (base.inputType) {
        Input.InputType.OptionPickerInput -> Input.OptionPickerInput(
            id = base.id,
            label = TitleItem.DefaultTitleItem(base.label),
            hintText = base.hintText,
            required = base.required,
            optionItems = optionItems.mapList { it.toTitleOptionItem(base.parentSectionId) },
            selectedOptionIndex = base.selectedOptionIndex
        )
        // Every other input type is rebuilt as a SelectInput
        else -> Input.SelectInput(
            id = base.id,
            label = TitleItem.DefaultTitleItem(base.label),
            hintText = base.hintText,
            required = base.required,
            optionItems = optionItems.mapList { it.toTitleOptionItem(base.parentSectionId) },
            multipleSelection = base.multipleSelection
        )
    }
}

fun SingleInputSectionWithRelated.toSingleInputSection(): InputSection.SingleInputSection? {
    return when (base.sectionType) {
        InputSection.SectionType.SingleInputSection -> {
            // If more than one input is set, select takes priority over date, and date takes
            // priority over text. If none is set, the section becomes null, and toInputsFormat
            // drops it.
            val input = when {
                selectInput != null -> selectInput.toInput()
                datePickerInput != null -> datePickerInput.toDatePickerInput()
                textInput != null -> textInput.toTextInput()
                else -> null
            }

            input?.let {
                InputSection.SingleInputSection(
                    input = it,
                    nextSectionInputId = base.nextSectionInputId,
                    submitForm = base.submitForm
                )
            }
        }
    }
}

/**
 * A null title becomes an empty string. responseObjectId is the parent section id in text form, so
 * 17L becomes "17".
 */
fun DatabaseOptionItem.toTitleOptionItem(parentSectionId: Long): OptionItem.TypedOptionItem.TitleOptionItem {
    return OptionItem.TypedOptionItem.TitleOptionItem(
        optionId = this@toTitleOptionItem.optionId,
        titleItem = TitleItem.DefaultTitleItem(this@toTitleOptionItem.title ?: ""),
        responseObjectId = parentSectionId.toString()
    )
}

// Model → Format 변환을 위한 확장 함수들 (모델 → form domain 포맷)
fun FormWithSections.toInputsFormat(): FormFormat.InputsFormat {
    // resultSections is always empty on the way out. Sections whose input could not be rebuilt are
    // removed by filterNotNull, so the section list can be shorter than what was stored.
    return FormFormat.InputsFormat(
        formTitle = TitleItem.DefaultTitleItem(base.formTitle),
        message = TitleItem.DefaultTitleItem(base.message),
        sections = sections.mapList { it.toSingleInputSection() }.filterNotNull(),
        resultSections = emptyList()
    )
}

// 모델을 form domain 모델로 변환하는 유틸리티 함수들
fun List<FilledInputWithOptions>?.toInputValues(): List<InputValue> {
    // A null list gives an empty result. Entries are mapped in order, and single values that fail
    // to parse are skipped rather than sent empty.
    return this?.mapNotNull { fio ->
        when (fio.base.inputValueType) {
            // parseValue decides the type. For example, valueType IntegerValue with the string
            // "abc" fails toIntOrNull, so the whole input is omitted.
            InputValue.InputValueType.SingleInputValue -> {
                // 값을 파싱할 수 없으면 항목을 건너뜀
                fio.base.toValue()?.let { value ->
                    InputValue.SingleInputValue(
                        inputId = fio.base.inputValueId,
                        inputlabel = fio.base.inputValueLabel?.let { TitleItem.DefaultTitleItem(it) },
                        value = value
                    )
                }
            }
            // Selected options are rebuilt only from their optionId, matching what toSelectValue
            // and toOptionPickerValue send.
            InputValue.InputValueType.SelectedOptionsInputValue -> {
                // SelectedOptionsInputValue 처리
                InputValue.SelectedOptionsInputValue(
                    inputId = fio.base.inputValueId,
                    inputlabel = fio.base.inputValueLabel?.let { TitleItem.DefaultTitleItem(it) },
                    selectedOptions = fio.selectedOptions.map { fso ->
                        OptionItem.SelectionsOptionItem(optionId = fso.optionId)
                    }
                )
            }
        }
    } ?: emptyList()
}

/**
 * A null list gives an empty list. Each error is copied field by field.
 */
fun List<FormErrorData>?.toFormErrors(): List<FormError> {
    return this?.mapList { fed ->
        FormError(
            errorType = fed.errorType,
            errorMessage = fed.errorMessage,
            errorCode = fed.errorCode
        )
    } ?: emptyList()
}

/**
 * A null list gives an empty list. Record references are copied unchanged.
 */
fun List<DatabaseRecordResult>?.toRecordResults(): List<RecordResult> {
    return this?.mapList { record ->
        RecordResult(
            recordReferenceId = record.recordReferenceId,
            isCreated = record.isCreated,
            resultMessage = record.resultMessage
        )
    } ?: emptyList()
}

private fun parseValue(value: String?, valueType: Value.ValueType?): Value? {
    return when (valueType) {
        Value.ValueType.TextValue -> value?.let { Value.TextValue(it) }
        Value.ValueType.IntegerValue -> value?.toIntOrNull()?.let(Value::IntegerValue)
        Value.ValueType.DoubleValue -> value?.toDoubleOrNull()?.let(Value::DoubleValue)
        // URL parsing is delegated to toUri, and a null result drops the value.
        Value.ValueType.UrlValue -> value.toUri()?.let(Value::UrlValue)
        Value.ValueType.DateValue -> value?.let { Value.DateValue(it) }
        Value.ValueType.DateTimeValue -> value?.let { Value.DateTimeValue(it) }
        // 타입이 없으면 텍스트로 처리
        else -> value?.let { Value.TextValue(it) }
    }
}

/**
 * The input's own responseValueType decides how its raw value is parsed.
 */
private fun Input.TextInput.extractTextValue() = parseValue(value, responseValueType)

private fun Input.DatePickerInput.extractDateValue() = parseValue(value, responseValueType)

// 추가 비즈니스 로직 유틸리티 함수들
fun Input.DatePickerInput.dateValueOf(): Value? = extractDateValue()

/**
 * This is a public entry point used by toTextValue. It returns null for an absent or unparsable
 * value.
 */
fun Input.TextInput.textValueOf(): Value? = extractTextValue()
