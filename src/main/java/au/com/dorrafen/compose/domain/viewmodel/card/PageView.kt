/*
 * Base view model for a page, whose subclasses supply the title, menu title, FAB flag and
 * bottom-sheet items and handle item selection.
 */
package au.com.dorrafen.compose.domain.viewmodel.card

import androidx.lifecycle.ViewModel

import app.ui.shared.ListMenuItem

abstract class PageView: ViewModel()
{
    abstract val pageTitle: String

    abstract val menuTitle: String?
    abstract val showsFab: Boolean
    abstract val bottomSheetMenus: List<ListMenuItem>

    abstract fun onListMenuItemSelected(listMenuItem: ListMenuItem)
}
