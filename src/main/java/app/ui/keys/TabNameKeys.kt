/*
 * Lowercases the tab name first, so "Notes" and "NOTES" both give "tab_name_notes".
 */
package app.ui.keys

object TabNameKeys {
    fun tabNameKey(name: String): String {
        return "tab_name_" + name.lowercase()
    }
}
