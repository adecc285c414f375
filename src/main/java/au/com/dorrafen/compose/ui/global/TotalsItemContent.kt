/*
 * Draws the totals summary row from the view model's total hours and total amount, showing "-" in
 * place of either value when it is null.
 */
package au.com.dorrafen.compose.ui.global

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel

class TotalsItemContent(private val viewModel: StaffTimeFeeListViewModel) {
    @Composable
    fun LazyItemScope.drawTotals() {
        StaffTimeFeeSummaryTotalsView(
            viewModel.staffTimeFeeListUIState.totalHours ?: "-",
            viewModel.staffTimeFeeListUIState.totalAmount ?: "-"
        )

    }
}
