/*
 * Routes a contact method chosen on a card row to the view model. A call first needs all
 * permissions granted, and then takes either the auto-time path or prepares the call menu and
 * fires the onCallGranted callback, in that order. Every other method goes straight to
 * onCardAction with the row index.
 */
package au.com.dorrafen.compose.ui.card.details

import au.com.dorrafen.compose.ui.card.permissionRequested
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel
import kotlinx.coroutines.Job
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
internal class CardActionHandler(
    private val permissionsState: MultiplePermissionsState,
    private val model: CardDetailsViewModel,
    private val index: Int,
    private val onCallGranted: Function0<Job>,
) : Function1<ContactMethod, Unit> {
    fun onCardActionSelected(contactMethod: ContactMethod) {
        if (contactMethod == ContactMethod.CALL) {
            val allPermissionsGranted = permissionsState.allPermissionsGranted
            if (allPermissionsGranted) {
                if (model.cardDetailsTabUiState.isAutoTimeEnabled) {
                    model.onCallActionWithAutoTime(index)
                } else {
                    model.prepareCallListMenuOptions(index)
                    onCallGranted.invoke()
                }
            } else if (!permissionsState.shouldShowRationale && permissionsState.permissionRequested) {
                model.onPermissionNotGranted()
            } else {
                model.onPermissionRationaleRequest()
            }
        } else {
            model.onCardAction(contactMethod, index)
        }
    }

    override fun invoke(contactMethod: ContactMethod) {
        onCardActionSelected(contactMethod)
    }

}
