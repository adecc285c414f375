package form

/**
 * Represents a form with all its related sections and inputs.
 *
 * A Form is composed of multiple SingleInputSections, each of which can
 * contain various types of inputs (text, select, date picker) or none at all.
 *
 * @property base The form header containing basic form information
 * @property sections The list of sections in this form
 */
data class DatabaseFormInputsWithRelated(
    val base: FormHeader,
    val sections: List<DatabaseSingleInputSectionWithRelated>
)
