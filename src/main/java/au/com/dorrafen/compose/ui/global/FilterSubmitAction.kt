/*
 * Submits the current filter by launching an activity-result launcher with search params built
 * from the view model's selected date and selected filter value. Both values are read when invoke
 * runs, not when the action is created, so each launch uses the latest state.
 */
package au.com.dorrafen.compose.ui.global

import androidx.activity.compose.ManagedActivityResultLauncher
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel
import app.contracts.StaffTimeFeeSearchParams

class FilterSubmitAction(
    private val viewModel: StaffTimeFeeListViewModel,
    private val onSubmit: ManagedActivityResultLauncher<StaffTimeFeeSearchParams, String?>
) : () -> Unit {
    override fun invoke() {
        onSubmit.launch(
            StaffTimeFeeSearchParams(
                viewModel.staffTimeFeeListUIState.selectedDate,
                viewModel.selectedFilter.value
            )
        )
    }

}
