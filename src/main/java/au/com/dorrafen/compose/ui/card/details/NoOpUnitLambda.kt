package au.com.dorrafen.compose.ui.card.details

/**
 * Shared do-nothing callback; whatever value it receives, it returns null.
 */
object NoOpUnitLambda : Function1<Any?, Void?> {
    public override fun invoke(value: Any?): Void? {
        return null
    }
}
