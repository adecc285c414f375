/*
 * Finishes the FragmentActivity found from context. If findFragmentActivity returns null, nothing
 * happens.
 */
package au.com.dorrafen.compose.ui.card.details

import android.content.Context
import app.docs.util.findFragmentActivity

internal class FinishActivityAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.findFragmentActivity()?.finish()
    }
}
