/*
 * Converts pre-chat fields between database rows and domain objects in both directions. On read, a
 * stored row with a choiceListId becomes an InternalChoiceListField whose ChoiceList is built from
 * the related stored values, and any other row becomes a plain InternalPreChatField. On write,
 * separate functions produce the field row and the choice list value rows, each stamped with the
 * conversation id. Both must be stored for a choice list to come back on read.
 */
package app.auth.convert

import app.dorveno.DatabaseDorveNoField
import choicelist.DatabaseChoiceListValue
import choicelist.PreChatFieldWithChoiceListValues
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import java.util.UUID

/**
 * Convert stored pre-chat fields, including their related choice list values, to [PreChatField]s.
 */
internal fun List<PreChatFieldWithChoiceListValues>.toDorveNoFields(): List<PreChatField> = mapList {
    it.toDorveNoField()
}

/**
 * Used when rebuilding a choice list; an empty input gives a ChoiceList with no values.
 */
internal fun List<DatabaseChoiceListValue>.toChoiceListValues(): List<ChoiceListValue> = mapList {
    it.toChoiceListValue()
}

/**
 * Convert [PreChatFieldWithChoiceListValues] to [PreChatField]
 */
internal fun PreChatFieldWithChoiceListValues.toDorveNoField(): PreChatField {
    // The field type is picked by choiceListId alone. A row with id "x" and three stored values
    // yields a choice list field holding those three values. A null id yields a plain field, and
    // any related values are dropped.
    return dorveNoField.choiceListId?.let {
        dorveNoField.toInternalChoiceListField(
            choiceListValues = choiceListValues,
            choiceListId = it,
        )
    } ?: dorveNoField.toInternalDorveNoField()
}

/**
 * Convert [DatabaseChoiceListValue] to [ChoiceListValue]
 */
internal fun DatabaseChoiceListValue.toChoiceListValue() = ChoiceListValue(
    order,
    choiceListValueName,
    choiceListValueId,
    isDefaultValue,
    label,
)

/**
 * Convert [PreChatField] to [DatabaseDorveNoField]
 */
internal fun PreChatField.toDorveNoFieldData(conversationId: UUID): DatabaseDorveNoField {
    // Only a ChoiceListField keeps its choiceListId. toDorveNoField later relies on that value to
    // rebuild the right field type. Choice list values are not part of this row.
    return DatabaseDorveNoField(
        name = name,
        order = order,
        labels = labels,
        type = type,
        required = required,
        maxLength = maxLength,
        userInput = userInput,
        errorType = errorType,
        isHidden = isHidden,
        conversationId = conversationId,
        choiceListId = if (this is ChoiceListField) choiceListId else null,
    )
}

/**
 * Every row gets the same conversationId, and list order is kept.
 */
internal fun List<PreChatField>.toDorveNoFieldsData(conversationId: UUID): List<DatabaseDorveNoField> =
    mapList { it.toDorveNoFieldData(conversationId) }

/**
 * Convert [ChoiceListValue] to [DatabaseChoiceListValue]
 */
internal fun ChoiceListValue.toChoiceListValueData(choiceListValueId: String, conversationId: UUID) =
    DatabaseChoiceListValue(
        order = order,
        choiceListValueName = choiceListValueName,
        choiceListValueId = this.choiceListValueId,
        isDefaultValue = isDefaultValue,
        label = label,
        choiceListId = choiceListValueId,
        conversationId = conversationId,
    )

/**
 * The choiceListValueId argument is stored as each row's choiceListId, linking the values to their
 * field, while each value's own choiceListValueId is copied unchanged.
 */
internal fun List<ChoiceListValue>.toChoiceListValuesData(choiceListValueId: String, conversationId: UUID) =
    mapList { it.toChoiceListValueData(choiceListValueId, conversationId) }

/**
 * Convert [DatabaseDorveNoField] to [InternalPreChatField]
 */
internal fun DatabaseDorveNoField.toInternalDorveNoField() = InternalPreChatField(
    name = name,
    order = order,
    labels = labels,
    type = type,
    isRequired = required,
    maxLength = maxLength,
    userInput = userInput,
    errorType = errorType,
    isHidden = isHidden,
)

/**
 * Convert [DatabaseDorveNoField] to [InternalChoiceListField]
 */
internal fun DatabaseDorveNoField.toInternalChoiceListField(
    choiceListValues: List<DatabaseChoiceListValue>,
    choiceListId: String,
) = InternalChoiceListField(
    name = name,
    order = order,
    labels = labels,
    type = type,
    isRequired = required,
    maxLength = maxLength,
    choiceListId = choiceListId,
    userInput = userInput,
    errorType = errorType,
    isHidden = isHidden,
    choiceList = ChoiceList(
        choiceListId = choiceListId,
        choiceListValues = choiceListValues.toChoiceListValues(),
    ),
)
