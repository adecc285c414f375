/*
 * Declares one callback, onMenuDismissed, which takes no arguments and returns nothing.
 */
package bottomsheet.menu

interface MenuCallback {
    fun onMenuDismissed()
}
