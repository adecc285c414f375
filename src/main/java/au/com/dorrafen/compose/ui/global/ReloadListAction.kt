/*
 * Function object that asks the view model to reload the list each time it is invoked.
 */
package au.com.dorrafen.compose.ui.global

import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel

class ReloadListAction(private val viewModel: StaffTimeFeeListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.reloadList()
    }

}
