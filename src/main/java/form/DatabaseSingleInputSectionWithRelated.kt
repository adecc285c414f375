package form

/**
 * Represents a section of a form that contains a single input.
 * This holds a section with all its related input data (select input, date picker, or text input).
 *
 * @property base The base section entity
 * @property selectInput The select input data if this section contains a select input (with options)
 * @property datePickerInput The date picker input data if this section contains a date picker
 * @property textInput The text input data if this section contains a text input
 */
data class DatabaseSingleInputSectionWithRelated(
    val base: SingleInputSection,
    
    val selectInput: FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?,
    
    val datePickerInput: FormInput.DatePickerInput?,
    
    val textInput: FormInput.TextInput?
)
