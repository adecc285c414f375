/*
 * When the menu callback reports a dismissal, opens a bottom sheet titled with the create-new
 * string that lists two actions, appointment and task, and routes a tap on either to the inherited
 * addAppointment or addTodo, ignoring any other id.
 */
package app.fields

import au.com.dorrafen.R
import bottomsheet.menu.BottomSheetActionsMenu
import bottomsheet.menu.MenuCallback

class CreateNewFragment: ScheduleFragment(), MenuCallback, BottomSheetActionsMenu.MenuItemClickListener {

    override fun onMenuDismissed() {
        BottomSheetActionsMenu.newInstance(getString(R.string.create_new))
                .setMenuItems(buildMenuActions())
                .setListener(this)
                .show(parentFragmentManager, null)
    }

    private fun buildMenuActions(): Array<BottomSheetActionsMenu.MenuItem> {
        // The items are built only while the inherited cache is empty, so later calls return the
        // same array.
        if (getCache().isEmpty()) {
            setCache(arrayOf(
                    BottomSheetActionsMenu.MenuItem(R.id.menu_new_appointment, R.drawable.ic_calendar, R.string.appointment, null),
                    BottomSheetActionsMenu.MenuItem(R.id.menu_new_task, R.drawable.ic_tasks, R.string.task, null)))
        }
        return getCache()
    }

    override fun onMenuItemClicked(menu: BottomSheetActionsMenu.MenuItem) = when (menu.id) {
        R.id.menu_new_appointment -> addAppointment()
        R.id.menu_new_task -> addTodo()
        else -> {
        }
    }
}
