/*
 * A callback that finishes the activity findFragmentActivity returns for the given context; if
 * that returns null, nothing happens.
 */
package au.com.dorrafen.compose.ui.card.details

import android.content.Context
import app.docs.util.findFragmentActivity

class CardDetailsFinishAction(
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        context.findFragmentActivity()?.finish()
    }
}
