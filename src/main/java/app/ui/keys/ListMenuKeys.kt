/*
 * Prefixes a menu item's name to form its key. A null name becomes the text null, giving
 * "list_menu_item_null".
 */
package app.ui.keys

object ListMenuKeys {
    fun listMenuItemKey(name: String?): String {
        return "list_menu_item_" + name
    }
}
