package choicelist

import app.dorveno.DatabaseDorveNoField

/**
 * A stored pre-chat field with the values of its choice list; the list is empty for a plain field.
 */
data class PreChatFieldWithChoiceListValues(
    val dorveNoField: DatabaseDorveNoField,
    val choiceListValues: List<DatabaseChoiceListValue>
)
