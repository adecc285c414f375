package choicelist

import app.dorveno.DorveNoField2

/**
 * A stored pre-chat field with the values of its choice list; the list is empty for a plain field.
 */
data class PreChatFieldWithChoiceListValues(
    val dorveNoField: DorveNoField2,
    val choiceListValues: List<DatabaseChoiceListValue>
)
