package au.com.dorrafen.compose.domain.viewmodel.shared

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import app.ui.shared.ListMenuItem

/**
 * Stores the list of displayable items for a dropdown list.
 * @property listMenus Initial list of items those are to be displayed in a dropdown list.
 * @property showDialogState to store the state of whether to show the dialog/dropdown.
 * @property selectedParentListMenu the current selected item from multiple options for a single [ListMenuItem].
 *
 */
class ListMenuViewModel : ViewModel() {

    /**
     * Initial list of items those are to be displayed in a dropdown list.
     */
    val listMenus: List<ListMenuItem>
        get() = listMenuList

    /**
     * Stores the updated list of items those are to be displayed in a dropdown list.
     */
    private var listMenuList = mutableListOf<ListMenuItem>()

    /**
     * Setups the initial list items those are to be displayed in a dropdown list.
     */
    fun setup(listMenuItems: List<ListMenuItem>) {
        // Clearing first makes setup replace rather than append, so calling it again leaves no
        // duplicates.
        listMenuList.clear()
        // Items are copied into the owned list, so later changes to the caller's list are not seen
        // here.
        listMenuList.addAll(listMenuItems)
    }

    /**
     * stores the state of whether to show the dialog/dropdown.
     */
    var showDialogState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Stores the current selected item from multiple options for a single [ListMenuItem].
     */
    var selectedParentListMenu: ListMenuItem? = null
}
