package app.forms.result

import form.FilledInputWithOptions

/** Form result with its filled inputs, records and errors. */
class FormPayload(
    val base: FormResultInfo,
    val inputs: List<FilledInputWithOptions>?,
    val records: List<DatabaseRecordResult>?,
    val errors: List<FormErrorData>?,
)
