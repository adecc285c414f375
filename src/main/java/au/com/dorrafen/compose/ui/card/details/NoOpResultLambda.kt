package au.com.dorrafen.compose.ui.card.details

/**
 * Single-argument callback that ignores its argument and always returns null.
 */
object NoOpResultLambda : Function1<Any?, Void?> {
    public override fun invoke(result: Any?): Void? {
        return null
    }
}
