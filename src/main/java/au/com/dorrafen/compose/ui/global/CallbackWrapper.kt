/*
 * Exposes a stored no-argument callback as a function object; invoking it just runs that callback
 * once per call.
 */
package au.com.dorrafen.compose.ui.global

class CallbackWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }

}
