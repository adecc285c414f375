/*
 * Derives a separate key for each part of a form cell from one name, each with its own prefix. For
 * example, a cell named amount gets form_cell_amount, form_cell_input_amount,
 * form_cell_title_amount and so on.
 */
package app.ui.keys

object FormCellKeys {
    fun formCellPickerOptionKey(name: String): String {
        return "form_cell_picker_option_" + name
    }

    fun formCellActionValueKey(name: String): String {
        return "form_cell_action_value_" + name
    }

    fun formCellPickerValueKey(name: String): String {
        return "form_cell_picker_value_" + name
    }

    fun formCellInputKey(name: String): String {
        return "form_cell_input_" + name
    }

    fun formCellSwitchButtonKey(name: String): String {
        return "form_cell_switch_button_" + name
    }

    /**
     * This prefix begins all the others, so formCellKey("input_amount") gives the same string as
     * formCellInputKey("amount"). Cell names must therefore not start with another key's suffix.
     */
    fun formCellKey(name: String): String {
        return "form_cell_" + name
    }

    fun formCellTextViewKey(name: String): String {
        return "form_cell_text_view_" + name
    }

    fun formCellTitleKey(name: String): String {
        return "form_cell_title_" + name
    }
}
