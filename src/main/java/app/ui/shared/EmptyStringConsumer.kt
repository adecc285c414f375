/*
 * String callback that ignores its argument, for places that require a handler.
 */
package app.ui.shared

object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(param: String) {
    }
}
