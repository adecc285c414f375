/*
 * A shared callback that does nothing, used as a default where no action is given.
 */
package app.ui.shared

object NoOpAction: () -> Unit {
    override fun invoke() {}
}
