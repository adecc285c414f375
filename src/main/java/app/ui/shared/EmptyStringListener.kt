/*
 * String callback that ignores its argument, for places that require a listener.
 */
package app.ui.shared

object EmptyStringListener : (String) -> Unit {
    override fun invoke(param: String) {
    }
}
