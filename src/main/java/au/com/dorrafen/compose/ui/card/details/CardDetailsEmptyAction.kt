/*
 * A callback that does nothing, for use where a () -> Unit action is required.
 */
package au.com.dorrafen.compose.ui.card.details

object CardDetailsEmptyAction : () -> Unit {

    override fun invoke() {
    }
}
