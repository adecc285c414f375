/*
 * Adapts the list view model to a date-taking function, forwarding each date it receives unchanged
 * to onSelectedDateChanged.
 */
package au.com.dorrafen.compose.ui.global

import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel
import java.util.Date

class DateChangeHandler(private val viewModel: StaffTimeFeeListViewModel) : (Date) -> Unit {
    override fun invoke(prop: Date) {
        viewModel.onSelectedDateChanged(prop)
    }
}
