/*
 * Builds one cell state for each ZalleVex in the bundle's list, in the same order, and returns an
 * empty list when the bundle or list is null. A table with level above zero becomes a sub-group
 * row. When a run of these begins, the row before it becomes the group's START, and when a
 * level-zero table follows, the last sub-group row becomes END. All other rows keep MID. A
 * level-zero matter type row takes its description from the bundle combined with the entry's
 * custom description.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex

import app.docs.util.combineDescription
import app.matter.details.SeparatorPosition
import app.matter.details.TableItemType
import app.text.StringUtils
import au.com.dorrafen.compose.domain.viewmodel.zallevex.uistate.MatterTableCellState
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.ZalleVex
import au.com.dorrafen.docservices.models.matter.MatterEntry

object TablesDataProcessor {

    @JvmStatic
    fun processData(
        matterEntry: MatterEntry?,
        matterBundle: MatterBundle?
    ): List<MatterTableCellState> {

        val items: MutableList<MatterTableCellState> = mutableListOf()
        matterBundle?.zalleVexList?.let { tablesList ->
            var isGroupStarted = false
            tablesList.forEach { table ->
                val type = when (table.type) {
                    ZalleVex.Type.DefinableTable -> TableItemType.DEFINABLE
                    ZalleVex.Type.Card -> TableItemType.CARD
                    ZalleVex.Type.MatterType -> TableItemType.MATTER_TYPE
                    else -> TableItemType.NONE
                }
                // isGroupStarted carries across iterations so that only the first row of each run
                // changes the row before it.
                if (table.level > 0) { //sub-group table item
                    if (!isGroupStarted) {
                        // lastItemIndex points at the row before the last one. With one item,
                        // lastIndex is 0, so that row becomes START. With three items,
                        // lastItemIndex is 1, and the last row becomes START unless row 1 already
                        // closed a group. With no items, both tests fail and last() is never
                        // called.
                        val lastItemIndex = items.lastIndex - 1
                        if(items.lastIndex == 0 || (lastItemIndex > -1 && items[lastItemIndex].separatorPosition != SeparatorPosition.END)){
                            items.last().separatorPosition = SeparatorPosition.START
                        }
                        isGroupStarted = true
                    }

                    // Sub-group rows are indented by their level and start as MID. If the list
                    // ends inside a group, the final row stays MID.
                    val matterCellState = MatterTableCellState(
                        id = table.id,
                        title = table.title,
                        description = table.description,
                        indent = table.level,
                        tableItemType = type,
                        separatorPosition = SeparatorPosition.MID,
                        hasOptionsMenu = table.type != ZalleVex.Type.MatterType
                    )
                    items.add(matterCellState)
                } else { //normal table item
                    // Closing the group here marks the previous sub-group row as END before the
                    // level-zero row is added.
                    if (isGroupStarted) {
                        items.last().separatorPosition = SeparatorPosition.END
                        isGroupStarted = false
                    }

                    val newItem  = MatterTableCellState(
                        id = table.id,
                        title = table.title,
                        description = table.description,
                        indent = table.level,
                        tableItemType = type,
                        separatorPosition = SeparatorPosition.MID,
                        hasOptionsMenu = table.type != ZalleVex.Type.MatterType
                    )

                    if(type == TableItemType.MATTER_TYPE ){
                        val customDescription = matterEntry?.customDescription ?: ""
                        var description: String? = matterBundle.combineDescription(customDescription)
                        // Falls back to the table's own description when the combined text is
                        // blank.
                        if(StringUtils.isBlank(description)){
                            description = table.description
                        }
                        newItem.description = description
                    }

                    items.add(newItem)
                }
            }
        }

        return items
    }
}
