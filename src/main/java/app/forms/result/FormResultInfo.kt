package app.forms.result

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/** Base result info: parentEntryId, resultType, formTitle */
class FormResultInfo(
    val parentEntryId: String,
    val resultType: FormResult.FormResultType,
    val formTitle: String?,
)
