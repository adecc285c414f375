/*
 * Declares what a correspondence item's action sheet exposes: a title, its matter, the current
 * action state and a pending alert, plus callbacks for menu clicks, selection and closing an
 * action view.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import androidx.compose.runtime.MutableState
import app.ui.shared.LeapAlertUiState
import au.com.dorrafen.docservices.models.matter.MatterEntry
import bottomsheet.menu.BottomSheetActionsMenu

interface CorrespondenceActionsState : BottomSheetActionsMenu.MenuItemClickListener {
    val title: String

    val matterEntry: MatterEntry
    val actionUiState: CorrespondenceActionUiState
    val pendingAlertState: MutableState<LeapAlertUiState?>
    fun onActionViewClose(confirmed: Boolean)

    fun onSelect()
    fun getActionsMenus(isBrief: Boolean): Array<BottomSheetActionsMenu.MenuItem>
}
