package app.forms.result

/** Record result: parentEntryId, recordReferenceId, isCreated, resultMessage */
class RecordResult2(
    val parentEntryId: String,
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String?,
)
