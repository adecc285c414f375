/*
 * Defines three input kinds, text, date picker and select, behind one sealed interface, so a
 * `when` over FormInput can cover all of them without an else branch. Each kind carries the shared
 * section key, id, label, hint and required flag, and each defaults inputType to its own matching
 * Input.InputType value. The required flag is nullable but defaults to false in every kind. A
 * select input holds no options itself; its nested wrapper pairs it with a list of
 * DatabaseOptionItem.
 */
package form

import app.database.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * Base interface for all form input types.
 */
sealed interface FormInput {
    
    /**
     * Long key of the owning section, the same type as the SingleInputSection id.
     */
    val parentSectionId: Long
    /**
     * String identifier of the input itself, separate from the numeric section key.
     */
    val id: String
    val label: String // The question/label for this input
    /**
     * Every implementation defaults this to null.
     */
    val hintText: String? // Additional hint text for the input
    val required: Boolean?
    val inputType: Input.InputType

    /**
     * Defines raw text input.
     */
    class TextInput(

        override val parentSectionId: Long,

        override val id: String,

        override val label: String,

        override val hintText: String? = null,

        override val required: Boolean? = false,

        val textInputType: Input.TextInput.TextInputType?,

        val placeholder: String? = null,

        val prefixText: String? = null,

        val maximumCharacterCount: Int? = null,

        val textContentType: Input.TextInput.TextContentType? = null,

        val keyboardType: Input.TextInput.TextKeyboardType? = null,

        override val inputType: Input.InputType = Input.InputType.TextInput,
    ) : FormInput

    /**
     * Defines a date picker input.
     */
    class DatePickerInput(

        override val parentSectionId: Long,

        override val id: String,

        override val label: String,

        override val hintText: String? = null,

        override val required: Boolean? = false,

        val dateFormat: String? = null,

        val startDate: String? = null,

        val minimumDate: String? = null,

        val maximumDate: String? = null,

        override val inputType: Input.InputType = Input.InputType.DatePickerInput,

        ) : FormInput

    /**
     * Defines a select input whose options are stored separately.
     */
    data class DatabaseSelectInput(

        override val parentSectionId: Long,

        override val id: String,

        override val label: String,

        override val hintText: String? = null,

        override val required: Boolean? = false,

        val multipleSelection: Boolean = false,

        val selectedOptionIndex: Int? = null,

        override val inputType: Input.InputType = Input.InputType.SelectInput,

        ) : FormInput {

            /**
             * DatabaseSingleInputSectionWithRelated stores this pair rather than the bare select
             * input, so a section's select input always arrives with its option list.
             */
            data class DatabaseSelectInputWithRelated(
                val base: DatabaseSelectInput,

                val optionItems: List<DatabaseOptionItem>
            )
        }
}
