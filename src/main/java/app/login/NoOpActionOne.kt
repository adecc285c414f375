/*
 * Singleton callback that does nothing, for slots that require a () -> Unit.
 */
package app.login

object NoOpActionOne : () -> Unit {
    override fun invoke() {
    }
}
