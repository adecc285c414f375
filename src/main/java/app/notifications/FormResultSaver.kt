/*
 * Writes the rows for a form result message. It first inserts a header row holding the result type
 * and a null third field. It then inserts one row per returned record or one row per form error,
 * depending on which result arrived. save returns only the ids of those detail rows, not the
 * header's id.
 */
package app.notifications

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import app.attachment.toFormErrorModel
import app.attachment.toRecordResultModel
import app.forms.result.FormResultInfo

internal class FormResultSaver(
    private val database: CoreDatabase,
    private val entryId: String,
    private val format: FormResponseFormat.ResultFormResponseFormat,
) {
    suspend fun save(): List<Long> {
        database.getParticipantEventAdapter().insert(FormResultInfo(entryId, format.result.resultType, null))
        // The two result types are matched exhaustively, and each maps its list with the entry id
        // as parent.
        return when (val result = format.result) {
            is FormResult.FormRecordsResult -> {
                database.getMessageEventAdapter().insertAll(
                    result.records.map { it.toRecordResultModel(entryId) }
                )
            }
            is FormResult.FormErrorResult -> {
                database.getContactEventAdapter().insertAll(
                    result.errors.map { it.toFormErrorModel(entryId) }
                )
            }
        }
    }
}
