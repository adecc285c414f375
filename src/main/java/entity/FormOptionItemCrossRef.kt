package entity

import androidx.room.Entity
import androidx.room.Ignore

/**
 * Links a select input's section to its option items, which are stored under [parentId]
 * ('FormOptionItemCrossRef' followed by the section id).
 */
@Entity(tableName = "DatabaseFormOptionItemCrossRef", primaryKeys = ["parentSectionId", "parentId"])
data class FormOptionItemCrossRef(
    val parentSectionId: Long,
    val parentId: String = "FormOptionItemCrossRef$parentSectionId"
) {
    /** The parent id the option items are stored under. */
    @Ignore
    val id: String = parentId
}
