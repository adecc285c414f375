package bottomsheet.menu

import android.view.View

/**
 * Receives a tap on a list row's menu button; the view is that button, which also anchors the
 * row's menu.
 */
interface MenuClickListener {
    fun onItemMenuClicked(view: View)
}
