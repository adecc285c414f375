/*
 * Turns a tap on a contact card action into view-model calls for the contact at a fixed index. A
 * call goes ahead only when every requested permission is granted. If auto time is on, the call is
 * logged directly; if not, a menu is prepared and the bottom sheet opened. Without permissions,
 * either a rationale or a not-granted message is requested.
 */
package au.com.dorrafen.compose.ui.card.person

import au.com.dorrafen.compose.ui.card.permissionRequested
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonDetailsTabViewModel
import au.com.dorrafen.compose.ui.card.details.ContactMethod
import kotlinx.coroutines.Job
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
class ContactCallActionHandler(
    private val permissionsState: MultiplePermissionsState,
    private val viewModel: PersonDetailsTabViewModel,
    private val index: Int,
    private val openBottomSheet: () -> Job
) : (ContactMethod) -> Unit {

    override fun invoke(action: ContactMethod) = handleAction(action)

    // USER CLICKED CARD ACTION
    private fun handleAction(action: ContactMethod) {
        when (action) {
            ContactMethod.CALL -> {
                if (permissionsState.allPermissionsGranted) {
                    if (viewModel.personDetailsTabUiState.isAutoTimeEnabled) {
                        viewModel.onCallActionWithAutoTime(index)
                    } else {
                        // The options are prepared before the sheet opens so the sheet has them to
                        // show.
                        viewModel.prepareCallListMenuOptions(index)
                        openBottomSheet.invoke()
                    }
                } else {
                    // After a request has been made and no rationale is due, the not-granted state
                    // is raised; before any request, or while a rationale is due, the rationale is
                    // asked for instead.
                    if (!permissionsState.shouldShowRationale && permissionsState.permissionRequested) {
                        viewModel.onPermissionNotGranted()
                    } else {
                        viewModel.onPermissionRationaleRequest()
                    }
                }
            }

            else -> viewModel.onCardAction(action, index)
        }
    }
}
