package entity

import androidx.room.Entity

/**
 * Links a filled input value to an option item the user selected.
 */
@Entity(tableName = "DatabaseFormOptionItemSelectionCrossRef", primaryKeys = ["id", "optionId"])
data class FormOptionItemSelectionCrossRef(
    val id: Long,
    val optionId: String
)
