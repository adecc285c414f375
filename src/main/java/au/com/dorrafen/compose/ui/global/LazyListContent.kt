/*
 * Fills a lazy list from the view model's grouped staff time fee state. Unless it is loading, a
 * totals item and a divider come first; then each group adds a header item, one item per entry and
 * a trailing alternate divider.
 */
package au.com.dorrafen.compose.ui.global

import androidx.compose.foundation.lazy.LazyListScope
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel
import app.activity.LoadingUiState

class LazyListContent(private val viewModel: StaffTimeFeeListViewModel) : (LazyListScope) -> Unit {
    override fun invoke(prop: LazyListScope) {
        if (viewModel.loadingUiState != LoadingUiState.loadingState) {
            prop.item {
                // summary
                TotalsItemContent(viewModel).run {
                    drawTotals()
                }
            }
            prop.item(content = StaffTimeFeeListComposables.dividerItem)
        }
        // Each group must be non-empty, because its header text is read from list[0], which throws
        // on an empty list.
        viewModel.staffTimeFeeListUIState.staffTimeFeeList.forEach { list ->
            val indexHeader = list[0].indexKey

            prop.item {
                // index separator
                IndexHeaderContent(indexHeader).run {
                    drawIndexHeader()
                }
            }

            val size = list.size
            // count equals the group size, so a group of 3 entries produces rows with indexes 0, 1
            // and 2 passed to drawEntry.
            prop.items(
                count = list.size,
                contentType = ItemContentTypeProvider(list)
            ) { index ->
                EntryItemContent(list, size, viewModel).run {
                    drawEntry(index)
                }
            }
            prop.item(content = StaffTimeFeeListComposables.dividerItemAlt)
        }
    }

}
