package entity

import androidx.room.Entity
import androidx.room.Ignore

/**
 * Links a carousel item to its interaction options, which are stored under [parentId]
 * ('ItemWithInteractionsCrossRef' followed by the item id).
 */
@Entity(tableName = "DatabaseItemWithInteractionsCrossRef", primaryKeys = ["itemId", "parentId"])
data class ItemWithInteractionsCrossRef(
    val itemId: Long,
    val parentId: String = "ItemWithInteractionsCrossRef$itemId"
) {
    /** The parent id the interaction options are stored under. */
    @Ignore
    val id: String = parentId
}
