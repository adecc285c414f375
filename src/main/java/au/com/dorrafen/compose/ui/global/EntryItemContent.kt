/*
 * Draws one row of a grouped list inside a lazy list item, handing the entry, its group size, its
 * index and a click action bound to that entry to TimeFeeSummaryCell.
 */
package au.com.dorrafen.compose.ui.global

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeUI

class EntryItemContent(
    private val list: List<StaffTimeFeeUI>,
    private val size: Int,
    private val viewModel: StaffTimeFeeListViewModel
) {
    @Composable
    fun LazyItemScope.drawEntry(index: Int) {
        // index must lie in 0 until list.size or the lookup throws; LazyListContent keeps it in
        // range by using the group size as the item count.
        val ui = list[index]
        TimeFeeSummaryCell(ui, size, index, EntryClickAction(viewModel, ui))
    }
}
