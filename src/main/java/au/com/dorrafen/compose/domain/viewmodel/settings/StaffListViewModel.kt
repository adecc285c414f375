/*
 * Drives a staff list screen through two Compose-observed states: one for mode flags and loaded
 * staff, one for loading progress and error dialogs. initialise sets the mode. loadData asks the
 * StaffLoader for staff and routes its success or failure callback into those states. resetData
 * returns to an idle, unloaded state. Each update replaces a state with a copy, so observers see
 * every change.
 */
package au.com.dorrafen.compose.domain.viewmodel.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import app.activity.ErrorMessage
import app.activity.LoadingUiState
import app.contracts.LeapString
import app.docs.repository.StaffLoader

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.staff.Staff

class StaffListViewModel(val useCase: StaffLoader) : ViewModel() {

    var staffListUiState: StaffListUiState by mutableStateOf(StaffListUiState())
        private set
    var loadingUiState by mutableStateOf(LoadingUiState.idleState)
        private set

    private fun populateData(staffList: List<Staff>) {
        staffListUiState = staffListUiState.copy(staffList = staffList)
    }

    /**
     * Clears the loading flag and shows a dialog titled by the error string resource, leaving any
     * previously loaded staff list in place.
     */
    private fun showError(exception: Exception) {
        loadingUiState = LoadingUiState(
            isLoading = false,
            errorMessage = ErrorMessage(
                title = LeapString.ResourceString(R.string.error),
                exception = exception
            ),
            showDialog = true
        )
    }

    fun initialise(
        isPickerMode: Boolean,
        shouldHaveTitleBar: Boolean
    ) {
        staffListUiState = staffListUiState.copy(
            isPickerMode = isPickerMode,
            shouldHaveTitleBar = shouldHaveTitleBar
        )
    }

    fun loadData() {
        loadingUiState = LoadingUiState.loadingState

        useCase.fetchStaffList(onSuccess = { staffList ->
            loadingUiState = LoadingUiState.idleState
            populateData(staffList)
        }, onFailure = { exception ->
            showError(exception)
        })
    }

    fun reloadData() {
        loadData()
    }

    /**
     * Keeps shouldHaveTitleBar as it is, unlike isPickerMode and staffList.
     */
    fun resetData() {
        loadingUiState = LoadingUiState.idleState
        staffListUiState = staffListUiState.copy(
            isPickerMode = false,
            staffList = null
        )
    }
}
