/*
 * Forms a top app bar button's key by prefixing its name, keeping its case.
 */
package app.ui.keys

object TopAppBarKeys {
    fun topAppBarButtonKey(name: String): String {
        return "top_app_bar_button_" + name
    }
}
