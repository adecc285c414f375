/*
 * Holds one option and its format type; when optionValue is omitted it copies the given title, so
 * a null title leaves it null.
 */
package app.database

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

data class DatabaseOptionItem (
    val optionId: String,
    val title: String?,
    val type: MessageFormat.FormatType,
    val sortId: Int,
    val optionValue: String? = title,
    val parentId: String
)
