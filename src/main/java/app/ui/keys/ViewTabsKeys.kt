/*
 * Lowercases the name before prefixing, so "Details" gives "view_tabs_details".
 */
package app.ui.keys

object ViewTabsKeys {
    fun viewTabsKey(name: String): String {
        return  "view_tabs_" + name.lowercase()
    }
}
