/*
 * Opens a bottom sheet titled from resources that lists the view model's document-type filter
 * sections; the view model is the listener, so selections go back to it.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import androidx.appcompat.app.AppCompatActivity
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceListViewModel
import bottomsheet.menu.BottomSheetActionsMenu

object DocumentTypeFilterMenu {

    fun show(viewModel: CorrespondenceListViewModel, activity: AppCompatActivity) {
        val menus = viewModel.documentTypeFilterMenus
        BottomSheetActionsMenu.newInstance(activity.getString(R.string.filter_title))
            .setMenuSections(menus)
            .setListener(viewModel)
            .show(activity.supportFragmentManager, null)
    }
}
