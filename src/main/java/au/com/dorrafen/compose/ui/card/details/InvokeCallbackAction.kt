package au.com.dorrafen.compose.ui.card.details

/**
 * Wraps a callback in its own action object; invoking it simply runs the callback.
 */
internal class InvokeCallbackAction(
    private val onClick: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
