package app.forms.result

/** Record result: parentEntryId, recordReferenceId, isCreated, resultMessage */
class DatabaseRecordResult(
    val parentEntryId: String,
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String?,
)
