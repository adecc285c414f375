/*
 * A string callback that ignores its argument, for places that need a handler doing nothing.
 */
package au.com.dorrafen.compose.ui.global

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(prop: String) {
    }
}
