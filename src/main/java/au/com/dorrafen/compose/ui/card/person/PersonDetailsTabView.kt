/*
 * Shows the person details tab as a loading wrapper around the lazy column, plus dialogs and
 * launches driven by flags in the view model's tab UI state. Call and phone-state permissions are
 * remembered here and passed down to the contact rows. The rationale dialog can start a permission
 * request, and the not-granted dialog can open app settings. Each flag-driven branch calls a reset
 * on the view model after acting, so the dialog closes or the launch is not repeated on the next
 * recomposition.
 */
package au.com.dorrafen.compose.ui.card.person

import au.com.dorrafen.compose.ui.contactpicker.AppSettingsNavigator
import au.com.dorrafen.compose.ui.card.rememberRequestedPermissionsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.contracts.MatterPickerContract
import app.docs.util.findAppCompatActivity
import app.navigation.IntentNavigator
import app.ui.shared.LoadingContent
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonDetailsTabViewModel
import au.com.dorrafen.compose.ui.card.CallPermissionNotGrantedDialog
import au.com.dorrafen.compose.ui.card.CallPermissionRationalDialog
import kotlinx.coroutines.Job
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PersonDetailsTabView(
    viewModel: PersonDetailsTabViewModel,
    openBottomSheet: () -> Job
) {
    val context = LocalContext.current
    val activity = context.findAppCompatActivity()
    val audioPermissionsState = rememberRequestedPermissionsState(
        permissions = listOf(
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
        )
    )

    // The second value of the picker result is handed to the view model as the picked matter.
    val matterPicker = rememberLauncherForActivityResult(MatterPickerContract()) {
        viewModel.onMatterPicked(it.second)
    }
    LoadingContent(
        onRefresh = {},
        uiState = viewModel.loadingUiState,
    ) {
        LazyColumn {
            PersonDetailsLazyColumnContent(viewModel, audioPermissionsState, openBottomSheet).invoke(this)
        }

    }

    if (viewModel.personDetailsTabUiState.showPermissionRationale) {
        CallPermissionRationalDialog(
            onDismiss = { viewModel.resetPermissionState() },
            onConfirm = {
                audioPermissionsState.launchMultiplePermissionRequest()
                viewModel.resetPermissionState()
            }
        )
    }

    if (viewModel.personDetailsTabUiState.showPermissionNotGranted) {
        CallPermissionNotGrantedDialog(
            onDismiss = { viewModel.resetPermissionState() },
            onConfirm = {
                AppSettingsNavigator.openAppSettings(context)
                viewModel.resetPermissionState()
            }
        )
    }

    if (viewModel.personDetailsTabUiState.showMatterPicker) {
        // The launch runs during composition, so the flag is reset right after; otherwise each
        // recomposition would launch the picker again.
        matterPicker.launch("")
        viewModel.resetShowMatterPicker()
    }

    if (viewModel.personDetailsTabUiState.showTimeFeeEntry) {
        // With no selected matter, only resetShowMatterPicker is called and the duration is kept.
        // With a matter, the time-fee entry opens only if an activity was found, but the duration
        // is reset either way.
        viewModel.personDetailsTabUiState.selectedMatter?.let { selectedMatter ->
            val callDuration = viewModel.personDetailsTabUiState.callAndTimeDuration
            activity?.let { activity ->
                IntentNavigator.openTimeFeeEntryForFee(
                    activity,
                    selectedMatter,
                    null,
                    null,
                    callDuration,
                    false
                )
            }
            viewModel.resetCallAndTimeDurationState()
        }
        viewModel.resetShowMatterPicker()
    }

}
