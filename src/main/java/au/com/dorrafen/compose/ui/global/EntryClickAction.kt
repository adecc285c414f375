/*
 * Click handler for one list entry: invoking it tells the view model that entry was selected,
 * passing the feeGUID of the entry captured at construction.
 */
package au.com.dorrafen.compose.ui.global

import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeUI

class EntryClickAction(
    private val viewModel: StaffTimeFeeListViewModel,
    private val ui: StaffTimeFeeUI
) : () -> Unit {
    override fun invoke() {
        viewModel.onStaffTimeFeeEntrySelected(ui.feeGUID)
    }

}
