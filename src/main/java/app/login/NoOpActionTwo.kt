/*
 * A second do-nothing callback, identical in behavior to NoOpActionOne.
 */
package app.login

object NoOpActionTwo : () -> Unit {
    override fun invoke() {
    }
}
