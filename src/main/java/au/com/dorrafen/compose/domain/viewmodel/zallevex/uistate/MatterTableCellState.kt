/*
 * Holds the display fields of one table row. Helpers trim a parenthesised tail off the title, put
 * every field back to its default, or copy the row with a new menu-visibility flag.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex.uistate

import app.matter.details.SeparatorPosition
import app.matter.details.TableItemType

data class MatterTableCellState(
    var id: String? = null,
    var title: String? = null,
    var description: String? = "",
    var indent: Int = 0,
    var tableItemType: TableItemType = TableItemType.DEFINABLE,
    var separatorPosition: SeparatorPosition = SeparatorPosition.MID,
    var hasOptionsMenu: Boolean = false,
    var showOptionsMenu: Boolean = false
) {
    /**
     * A title that contains any digit is cut at its first "(", so "Fees (3)" gives "Fees ". If
     * there is no "(", or it sits at index 0, the title is returned whole.
     */
    fun cleanTitle(): String? =
        if (title?.contains(Regex("(\\d+)")) == true) {
            val limit = title?.indexOf("(")
            if ((limit ?: 0) > 0 && (limit ?: 0) < (title?.length ?: 0)) title?.substring(
                0,
                limit ?: 0
            ) else title
        } else title

    fun reset() {
        id = null
        title = null
        description = null
        indent = 0
        tableItemType = TableItemType.DEFINABLE
        separatorPosition = SeparatorPosition.MID
        hasOptionsMenu = false
        showOptionsMenu = false
    }

    fun showOptionsMenu(showOptionsMenu: Boolean): MatterTableCellState {
        return copy(showOptionsMenu = showOptionsMenu)
    }
}
