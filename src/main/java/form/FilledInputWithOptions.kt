package form

import app.database.DatabaseOptionItem

/**
 * Represents a filled input with its related selected options.
 *
 * @property base The base filled input entity
 * @property selectedOptions The list of selected options for this input
 */
class FilledInputWithOptions(
    val base: FilledInput,
    val selectedOptions: List<DatabaseOptionItem>
)
